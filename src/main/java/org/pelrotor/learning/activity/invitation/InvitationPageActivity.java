/*
 * Shows the user's invitation code, a share action and a paged list of VIP reward records.
 * initInject builds the component that injects the presenter. initUI reads the stored code and
 * customer id and sets up the list adapter and the share popup. initData then requests page one.
 * Pull-to-refresh asks the presenter for page one again, load-more asks for the next page, and the
 * presenter hands the results back through refreshVipRecords. Picking a platform in the popup
 * calls share, which forwards the platform and customer id to the presenter.
 */
package org.pelrotor.learning.activity.invitation;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.invitation.VIPRecordRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseRefreshActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.invitation.VIPRecord;
import org.pelrotor.learning.utils.logic.ShareHelper;
import org.pelrotor.learning.widget.SharePopupWindow;
import org.pelrotor.learning.widget.expandrecyclerview.ScrollLinearLayoutManager;

public class InvitationPageActivity extends LTBaseRefreshActivity<InvitationPageContract.Presenter> implements
        InvitationPageContract.View, SharePopupWindow.ShareCallback {

    @BindView(R.id.tv_invitation_code)
    AppCompatTextView tvInvitationCode;
    @BindView(R.id.tv_share_invitation_code)
    AppCompatTextView tvShareInvitationCode;
    @BindView(R.id.rv_vip_reward)
    RecyclerView rvVipReward;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;
    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;

    @Inject
    InvitationPagePresenter mPresenter;

    private SharePopupWindow sharePopupWindow;

    private Shared shared;
    private VIPRecordRecyclerAdapter mAdapter;

    private String customerId;
    private String invitationCode;


    @Override
    public void refreshVipRecords(List<VIPRecord> vipRecords, boolean isRefresh) {

        if (isRefresh){
            mAdapter.setDataList(vipRecords);
        }else {
            mAdapter.addDataList(vipRecords);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_invitation_page;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        setTitle(getString(R.string.text_my_invitations));

        shared = new Shared(this);
        invitationCode = shared.getInvitationCode();
        // An empty or null stored code becomes an empty string, so toUpperCase is never called on
        // null. For example, a stored code abc12 is shown as ABC12.
        invitationCode = TextUtils.isEmpty(invitationCode) ? "" : invitationCode.toUpperCase();
        tvInvitationCode.setText(invitationCode);
        // customerId is read only here and reused for the share link and for every share call, so
        // a later change to the stored id is not picked up by this screen.
        customerId = shared.getId();

        mAdapter = new VIPRecordRecyclerAdapter(this);
        rvVipReward.setAdapter(mAdapter);
        rvVipReward.setLayoutManager(new ScrollLinearLayoutManager(this, false));

        tvInvitationCode.setTextIsSelectable(true);

        // The popup is built after customerId is set, because its share link is derived from that
        // value.
        sharePopupWindow = new SharePopupWindow(this, ShareHelper.getInstance().getShareInvitationCodeLink(customerId));
        sharePopupWindow.setShareCallback(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The check is needed because sharePopupWindow is assigned only in initUI.
        if (sharePopupWindow != null){
            sharePopupWindow.dismiss();
            sharePopupWindow.onDestroy();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The first load counts as a refresh, so the presenter's page counter starts at 1.
        mPresenter.vipRecords(this,true);

    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerInvitationPageComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .invitationPageModule(new InvitationPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void share(Platform platform) {
        mPresenter.shareInvitationCode(this, platform,customerId);
    }

    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        mPresenter.vipRecords(this, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        mPresenter.vipRecords(this, false);
    }

    @Override
    protected SmartRefreshLayout getRefreshLoadMoreView() {
        return refreshLoadMoreView;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvVipReward;
    }

    @Override
    protected BaseRecyclerAdapter configRecyclerView() {
        return mAdapter;
    }

    @OnClick(R.id.tv_share_invitation_code)
    public void onViewClicked(View view) {
        // Only the share view is wired to this handler, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_share_invitation_code:
                sharePopupWindow.show();
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "我的邀请";
    }
}

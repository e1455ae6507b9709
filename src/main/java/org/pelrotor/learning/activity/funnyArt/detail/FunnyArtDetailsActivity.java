/*
 * Shows one funny-art item, with a video player, a list of description, recommendations and
 * comments, and a bar for comment, collect, love and share. Loading is chained: initData asks the
 * presenter for details, and refreshDetails fills the player and bar, puts the item at row 0 and
 * requests recommendations. refreshRecommendList adds that list and requests comments, which
 * refreshCommentList adds or redraws. Tapping a recommendation reloads this screen with a new id,
 * clearing the list and player first. Actions that need login open the login page with the same
 * request code as the publish page, and a returned comment goes to the presenter.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.base.BaseVideoPlayerActivity;
import org.pelrotor.learning.adapter.comment.detail.DetailCommentListItemViewBinder;
import org.pelrotor.learning.adapter.comment.detail.DetailCommentListViewHolder;
import org.pelrotor.learning.adapter.funnyArt.details.desc.FunnyArtContentItemViewBinder;
import org.pelrotor.learning.adapter.funnyArt.details.recommend.FunnyArtRecommendListItemViewBinder;
import org.pelrotor.learning.adapter.funnyArt.details.recommend.FunnyArtRecommendListViewHolder;
import org.pelrotor.learning.data.bean.SwitchVideoModel;
import org.pelrotor.learning.data.bean.comment.funnyArt.FunnyArtComment;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;
import org.pelrotor.learning.view.SampleVideo;
import org.pelrotor.learning.widget.SharePopupWindow;
import org.pelrotor.learning.widget.expandrecyclerview.SpaceItemDecoration;

public class FunnyArtDetailsActivity extends
        BaseVideoPlayerActivity<FunnyArtDetailsContract.Presenter>
        implements FunnyArtDetailsContract.View,
        FunnyArtRecommendListViewHolder.FunnyArtRecommendCallback,
        DetailCommentListViewHolder.DetailCommentCallback<FunnyArtComment>,
        SharePopupWindow.ShareCallback {

    @BindView(R.id.video_player)
    SampleVideo videoPlayer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.tv_publish_comment)
    AppCompatTextView tvPublishComment;
    @BindView(R.id.tv_collection_num)
    AppCompatTextView tvCollectionNum;
    @BindView(R.id.tv_love_num)
    AppCompatTextView tvLoveNum;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_operator_container)
    LinearLayout llOperatorContainer;
    @BindView(R.id.divider_view)
    View dividerView;
    @BindView(R.id.fl_love)
    FrameLayout flLove;

    /**
     * Set by initInject through the component; the presenter receives this activity as its View
     * through the module.
     */
    @Inject
    FunnyArtDetailsPresenter mPresenter;
    private MultiTypeAdapter mAdapter;
    /**
     * The single list backing the adapter: row 0 is the FunnyArt, and later rows are CommonList
     * entries for recommendations and comments, in the order they arrive.
     */
    private Items items;
    /**
     * Id of the item on screen. It changes when a recommendation is tapped, and every later
     * request, page jump and share uses the new value.
     */
    private String funnyArtId;
    private SharePopupWindow sharePopupWindow;
    /**
     * Shared by the login redirects and the publish-comment page, so both results reach the same
     * branch in onActivityResult.
     */
    private static final int REQUEST_CODE_PUBLISH_COMMENT = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_funny_art_details;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Both builder inputs are required; the module carries this activity as the contract View.
        DaggerFunnyArtDetailsComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .funnyArtDetailsModule(new FunnyArtDetailsModule(this))
                .build().inject(this);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();

        mAdapter = new MultiTypeAdapter();
        items = new Items();

        // FunnyArt rows use the description binder, while CommonList rows are split between two
        // binders by the class linker below.
        mAdapter.register(FunnyArt.class, new FunnyArtContentItemViewBinder());
        mAdapter.register(CommonList.class).to(new FunnyArtRecommendListItemViewBinder()
                        .setRecommendCallback(this),
                new DetailCommentListItemViewBinder()
                        .setCallback(this)
        ).withClassLinker(new ClassLinker<CommonList>() {
            @NonNull
            @Override
            public Class<? extends ItemViewBinder<CommonList, ?>> index(int position,
                                                                        @NonNull CommonList
                                                                                commonList) {
                // A list typed "funnyArt" gets the recommendation binder; any other type,
                // including null since equals is called on the literal, gets the comment binder.
                return "funnyArt".equals(commonList.getType()) ? FunnyArtRecommendListItemViewBinder.class : DetailCommentListItemViewBinder.class;
            }
        });
        // The adapter holds this same Items instance, so every later change to items is followed
        // by a matching notify call.
        mAdapter.setItems(items);

        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(this));
        rvDataList.addItemDecoration(new SpaceItemDecoration(this, R.dimen.dp_10));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            funnyArtId = getIntent().getStringExtra("funnyArtId");
        }
        // The popup is created once here, after funnyArtId is read; share() separately passes the
        // current funnyArtId to the presenter.
        sharePopupWindow = new SharePopupWindow(this, ShareHelper.getInstance().getFunnyArt(funnyArtId));
        sharePopupWindow.setShareCallback(this);
        // false marks the first load, so refreshDetails adds the item without clearing anything.
        mPresenter.requestFunnyArtDetails(this, funnyArtId, false);
    }

    @NonNull
    @Override
    protected StandardGSYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    protected void onLockClicked(View view, boolean lock) {
        // Closes the clarity dialog so it does not stay open when the screen is locked.
        if (videoPlayer != null) {
            videoPlayer.dismissVideoClarityDialog();
        }
    }

    @Override
    protected void onVideoQuitFullscreen(String url, Object... objects) {
        if (videoPlayer != null) {
            videoPlayer.dismissVideoClarityDialog();
        }
    }

    @Override
    protected void onVideoAutoComplete(String url, Object... objects) {
        // Completion restores the play icon, the same as stopVideoUI.
        videoPlayer.setPlayButton(R.mipmap.course_video_vertical_btn_play);
    }

    @Override
    protected void playVideoUI() {
        videoPlayer.setPlayButton(R.mipmap.course_video_vertical_btn_pause);
    }

    @Override
    protected void stopVideoUI() {
        videoPlayer.setPlayButton(R.mipmap.course_video_vertical_btn_play);
    }

    @Override
    public void refreshDetails(FunnyArt funnyArt, boolean isSecondLoadDetails) {
        // A null result leaves the screen unchanged and stops the chain, so no recommendations or
        // comments are requested.
        if (funnyArt == null) {
            return;
        }
        // A reload clears the old rows and resets the player before filling them again. For
        // example, with 3 rows this notifies removal of 0 to 2, then inserts the new item at 0.
        if (isSecondLoadDetails) {
            resetVideoPlayer();
            // The size is read before clear, which would make it 0 and leave the removal notice
            // empty.
            int previewSize = items.size();
            items.clear();
            mAdapter.notifyItemRangeRemoved(0, previewSize);
        }
        refreshVideoPlayer(funnyArt);
        refreshConcernCollectionUI(funnyArt);
        refreshLoveUI(funnyArt);
        items.add(0, funnyArt);
        mAdapter.notifyItemInserted(0);
        // Recommendations are requested only after the details are shown, which keeps the
        // description first in items.
        mPresenter.requestRecommendFunnyArtList(this, funnyArtId);
    }

    @Override
    public void refreshRecommendList(CommonList<FunnyArt> funnyArtList) {
        // A null or empty recommendation list adds no row, but comments are still requested, so
        // the chain always moves on.
        if (funnyArtList != null && funnyArtList.getDataList() != null
                && funnyArtList.getDataList().size() > 0) {
            // A list already in items is redrawn in place. Otherwise it is added at the end; for
            // example, with only the description present it lands at row 1.
            if (items.contains(funnyArtList)) {
                mAdapter.notifyItemChanged(items.indexOf(funnyArtList));
            } else {
                int prePos = items.size();
                items.add(funnyArtList);
                mAdapter.notifyItemRangeInserted(prePos, 1);
                // Keeps the description in view after a row is appended below it.
                rvDataList.scrollToPosition(0);
            }
        }
        mPresenter.requestFunnyArtComments(this, funnyArtId);
    }

    //设置视频源
    private void refreshVideoPlayer(FunnyArt funnyArt) {
        // Builds a one-entry source list with a fixed clarity label, so the player has one stream
        // to offer.
        String source1 = funnyArt.getVideo();
        String name = "超清";
        SwitchVideoModel switchVideoModel = new SwitchVideoModel(name, source1);

        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(switchVideoModel);
        videoPlayer.setUp(list, false, null, funnyArt.getTitle());

        //增加封面
        ImageView imageView = new ImageView(this);
        // A new cover view is made on each call, replacing the thumbnail from any earlier item.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAlpha(0.9F);
        ImageLoaderHelper.getInstance().displayImage(funnyArt.getCover(), imageView);
        videoPlayer.setThumbImageView(imageView);

        // The player's own title and back button are hidden, because the screen has its own
        // ivBack; the title text is still set.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setText(funnyArt.getTitle());
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.showStartBtn(true);
    }

    /**
     * 刷新点赞UI
     */
    @Override
    public void refreshLoveUI(FunnyArt funnyArt) {
        // Once the item is loved, both love controls are disabled, so the button cannot send a
        // second like.
        tvLoveNum.setText(getString(R.string.format_like, funnyArt.getLoveNum()));
        tvLoveNum.setEnabled(!funnyArt.isLove());
        flLove.setEnabled(!funnyArt.isLove());
    }

    @Override
    public void refreshConcernCollectionUI(FunnyArt funnyArt) {
        // Label and selected state both follow iscollect, so the text and its highlight stay in
        // step.
        tvCollectionNum.setText(funnyArt.iscollect() ? getResources().getString(
                R.string.areadly_collect) : getResources().getString(R.string.text_live_collect));
        tvCollectionNum.setSelected(funnyArt.iscollect());
    }

    @Override
    public void refreshCommentList(CommonList<FunnyArtComment> funnyArtCommentCommonList) {
        // Uses the same redraw-or-append rule as recommendations, but with no emptiness check, so
        // any list passed in gets a row.
        if (items.contains(funnyArtCommentCommonList)) {
            mAdapter.notifyItemChanged(items.indexOf(funnyArtCommentCommonList));
        } else {
            int prePos = items.size();
            items.add(funnyArtCommentCommonList);
            mAdapter.notifyItemRangeInserted(prePos, 1);
            rvDataList.scrollToPosition(0);
        }
    }

    /**
     * 点击点赞
     */
    public void funnyArtLove() {
        // Not logged in opens the login page; if details are not loaded yet or the item is already
        // loved, nothing is sent.
        if (!LTLogicUtils.isLogin(this)) {
            PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, 1);
            return;
        }
        if (mPresenter.getFunnyArt() == null || mPresenter.getFunnyArt().isLove()) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        mPresenter.funnyArtLove(this, funnyArtId);
    }

    /**
     * Only logged-in users reach the publish page; the others go to login, using the same request
     * code.
     */
    private void comment() {
        if (LTLogicUtils.isLogin(this)) {
            PageJumpUtils.jumpToPublishFunnyArtCommentPage(this, funnyArtId, REQUEST_CODE_PUBLISH_COMMENT);
        } else {
            PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, 1);
        }
    }

    @Override
    public void itemClicked(FunnyArt funnyArt, int position) {
        // Sets funnyArtId before the request so the chained recommendation, comment and share
        // calls use the new item; true makes refreshDetails clear the old rows.
        if (mPresenter == null) {
            return;
        }
        if (funnyArt == null) {
            return;
        }
        funnyArtId = funnyArt.getId();
        mPresenter.requestFunnyArtDetails(this, funnyArtId, true);
    }

    @Override
    protected String getPageName() {
        return "玩艺录详情";
    }

    @Override
    public void share(Platform platform) {
        mPresenter.shareFunnyArt(this, platform, funnyArtId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed before its own cleanup so it is not left attached to a destroyed
        // window.
        if (sharePopupWindow != null) {
            sharePopupWindow.dismiss();
            sharePopupWindow.onDestroy();
        }
    }

    private void clickCollection() {
        // Does nothing until details are loaded. When logged in it toggles, removing a collected
        // item (false) or adding one that is not collected (true).
        if (mPresenter.getFunnyArt() == null) return;
        if (LTLogicUtils.isLogin(this)) {
            if (mPresenter.getFunnyArt().iscollect()) {
                mPresenter.collectLive(this, funnyArtId, false);
            } else {
                mPresenter.collectLive(this, funnyArtId, true);
            }
        } else {
            PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, 1);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_publish_comment, R.id.fl_collection, R.id.fl_love, R.id.fl_share})
    public void onViewClicked(View view) {
        // Ids not listed here fall through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish_comment:
                comment();
                break;
            case R.id.fl_collection:
                clickCollection();
                break;
            case R.id.fl_share:
                // Uses the popup built in initData for the id read from the intent.
                sharePopupWindow.show();
                break;
            case R.id.fl_love:
                funnyArtLove();
                break;
        }
    }

    @Override
    public void moreComment() {
        // Opens the full comment list for whichever item is on screen now.
        PageJumpUtils.jumpToFunnyArtCommentListPage(this, funnyArtId);
    }

    @Override
    public void itemClicked(FunnyArtComment comment, int position) {
        // Tapping a comment opens the publish page with that comment, behind the same login check.
        if (LTLogicUtils.isLogin(this)) {
            PageJumpUtils.jumpToPublishFunnyArtCommentPage(this, comment, REQUEST_CODE_PUBLISH_COMMENT);
        } else {
            PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PUBLISH_COMMENT:
                // Only a successful result is handled; its "commentModel" extra goes to the
                // presenter.
                if (resultCode == Activity.RESULT_OK) {
                    FunnyArtComment comment = data.getParcelableExtra("commentModel");
                    mPresenter.publishCommentSuccess(this, comment);
                }
                break;
        }
    }
}

/*
 * Screen where the user picks learning-interest tags and then submits them. After Dagger injects
 * the presenter, initData reads the customer id from Shared and asks the presenter for the saved
 * interests; the presenter later calls refreshLearningInterest with the categories and the
 * selected positions, and this activity builds the list adapter from them. Each tag tap in the
 * adapter comes back through selected(), which asks the presenter for the remaining quota and
 * enables or disables the complete button. The complete button submits through the presenter,
 * which calls completeStatistics and setAliasTag on success. The back icon and the back key call
 * completeStatistics directly, without submitting.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.newuserprivilege.NewUserPrivilegeActivity;
import org.pelrotor.learning.adapter.learningInterestStatistics.LearningInterestStatisticsRecycleAdapter;
import org.pelrotor.learning.adapter.learningInterestStatistics.LearningInterestStatisticsViewHolder;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class LearningInterestStatisticsActivity extends LTBaseActivity<LearningInterestStatisticsContract.Presenter> implements LearningInterestStatisticsContract.View, LearningInterestStatisticsViewHolder.TagFlowCallback {

    /**
     * Concrete presenter type, set by DaggerLearningInterestStatisticsComponent.inject inside
     * initInject; it must be injected before initData uses it.
     */
    @Inject
    LearningInterestStatisticsPresenter mPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.btn_complete)
    Button btnComplete;


    private LearningInterestStatisticsRecycleAdapter mAdapter;
    private Shared shared;
    private String customerId;

    /**
     * Push tags from the latest setAliasTag call: the chosen category ids plus one gender tag.
     */
    Set<String> tagSet;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_learning_interest_statistics;
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module is built around this activity, so the presenter created by the component
        // reports back to this instance as its view.
        DaggerLearningInterestStatisticsComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .learningInterestStatisticsModule(new LearningInterestStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
    }

    /**
     * 检查设备是否连接网络
     */
    public static boolean isConnected(Context context) {
        // Returns false both when no network is active and when the active one is not connected.
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();

        return info != null && info.isConnected();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        shared = new Shared(this);

        customerId = shared.getId();
        // Starts the two-step load in the presenter (saved interests, then the category list); the
        // result arrives asynchronously in refreshLearningInterest.
        mPresenter.requestInterestList(this, customerId);
    }

    @Override
    public void refreshLearningInterest(List<CourseCategory> categoryList, HashMap<String, Set<Integer>> selectedPos) {
        // The adapter starts with the quota left after the saved selections, for example 5 − 2 = 3
        // when two interests were already saved.
        mAdapter = new LearningInterestStatisticsRecycleAdapter(this, categoryList, selectedPos, mPresenter.getMaxSelectedNumber(), this);
        // The callback can arrive after the binder's unbind has set rvDataList to null, so the
        // list is only updated while it is still bound.
        if (rvDataList!= null) {
            rvDataList.setAdapter(mAdapter);
            // Vertical scrolling is turned off on this list's layout manager, so the RecyclerView
            // itself never scrolls.
            rvDataList.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    /**
     * Used both after a successful submit and when the user leaves by the back icon or back key,
     * so it always posts the user-info event and returns result code 1.
     */
    @Override
    public void completeStatistics() {
        RxBusUtils.postModifyUserInfoSuccessEvent();

        setResult(1);

        finish();

        // After finish(), new customers are still sent on to NewUserPrivilegeActivity.
        if (shared.isNewCustomer()) {
            startActivity(new Intent(this, NewUserPrivilegeActivity.class));
        }
    }

    @Override
    public void setAliasTag(List<String> categoryIds) {

        // The HashSet drops duplicate ids before the gender tag is added.
        tagSet = new HashSet<String>(categoryIds);
        tagSet.add(LTLogicUtils.setGenderTag(this));

        // 设置别名
        JPushInterface.setAlias(this, new Random(1000).nextInt(), new Shared(this).getId());
        JPushInterface.setTags(this, new Random(1000).nextInt(), tagSet);


    }

    @OnClick({R.id.iv_back, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                completeStatistics();
                break;
            case R.id.btn_complete:
                mPresenter.completeStatistics(this);
                break;
        }
    }

    /**
     * Back is consumed here and handled like the back icon, so the default back handling never
     * runs; all other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            completeStatistics();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    public void selected(String parentId, Set<Integer> selectPosSet) {
        // Taps that arrive before the data has loaded are ignored.
        if (mAdapter != null && mPresenter != null) {
            int maxSelectCount = mPresenter.getMaxSelectedNumber(parentId, selectPosSet);
            mAdapter.setMaxSelectNumber(maxSelectCount);
            btnComplete.setEnabled(mPresenter.isEnableComplete(maxSelectCount));
        }
    }

    @Override
    protected String getPageName() {
        return "兴趣统计";
    }
}

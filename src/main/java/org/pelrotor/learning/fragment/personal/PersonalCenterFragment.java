package org.pelrotor.learning.fragment.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.faceback.FaceBackActivity;
import org.pelrotor.learning.activity.giftCard.GiftCardActivity;
import org.pelrotor.learning.activity.history.StudyHistoryActivity;
import org.pelrotor.learning.activity.myregcourse.MyRegCourseActivity;
import org.pelrotor.learning.activity.personal.PersonalActivity;
import org.pelrotor.learning.activity.problem.ProblemActivity;
import org.pelrotor.learning.activity.setting.SettingActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.view.CircleImageView;

import rx.Subscription;

/**
 * 个人中心（首页第四个tab）
 * <p>
 * A user card (head icon, nickname, VIP state) over the entries of the user's own pages. Entries
 * that need an account send a logged-out user to the login page first. The card follows the
 * account events of RxBusUtils.personalCenterSubscription: login, register, profile changes,
 * unbinding and logout re-read the user; pushMessage refreshes the unread count;
 * synchronizedUserInfo (after a payment or a redeemed card) fetches the user from the server.
 * The VIP entry follows the init flag isShowVip and the gift card entry the flag isPay.
 */
public class PersonalCenterFragment extends Fragment implements PersonalCenterContact.View {

    private static final int REQUEST_CODE_LOGIN = 1;
    private static final int COLOR_PRIMARY = Color.parseColor("#203f66");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DIVIDER = Color.parseColor("#eeeeee");
    private static final int COLOR_BACKGROUND = Color.parseColor("#f5f5f5");

    @Inject
    PersonalCenterPresenter mPresenter;

    private SwipeRefreshLayout refreshLayout;
    private CircleImageView civHeadIcon;
    private TextView tvNickname;
    private TextView tvVipState;
    private TextView tvMyCourseHint;
    private TextView tvUnreadCount;
    private View vipEntry;
    private View giftCardEntry;

    private Subscription personalCenterSubscription;

    /**
     * onViewCreated has just asked for everything, so the first onResume does not ask again.
     */
    private boolean isFirstResume = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mPresenter == null) {
            DaggerPersonalCenterComponent.builder()
                    .lTApplicationComponent(LTApplication.get(context).getAppComponent())
                    .personalCenterModule(new PersonalCenterModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        personalCenterSubscription = RxBusUtils.personalCenterSubscription(new PersonalCenterContact.ActionCallback() {
            @Override
            public void refreshUserInfo() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestAll(false);
                    }
                });
            }

            @Override
            public void pushMessage() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            mPresenter.getUnreadMessageCount(getActivity(), getUserId());
                        }
                    }
                });
            }

            @Override
            public void synchronizedUserInfo() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            mPresenter.requestUserInfo(getActivity(), getUserId(), true);
                        }
                    }
                });
            }
        });
        requestAll(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyInitFlags();
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // Messages may have been read on another page meanwhile.
        if (LTLogicUtils.isLogin(getContext())) {
            mPresenter.getUnreadMessageCount(getActivity(), getUserId());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            applyInitFlags();
        }
    }

    @Override
    public void onDestroyView() {
        if (personalCenterSubscription != null && !personalCenterSubscription.isUnsubscribed()) {
            personalCenterSubscription.unsubscribe();
        }
        personalCenterSubscription = null;
        super.onDestroyView();
    }

    /**
     * Shows the stored user and asks the server for the user, the unread count and the my-course
     * flag.
     */
    private void requestAll(boolean isForce) {
        if (!isAdded()) {
            return;
        }
        Activity activity = getActivity();
        String userId = getUserId();
        mPresenter.requestUserInfo(activity, userId, isForce);
        mPresenter.getUnreadMessageCount(activity, userId);
        mPresenter.requestMyCourseList(activity, userId);
    }

    private String getUserId() {
        return new Shared(LTApplication.getInstance()).getId();
    }

    private void runOnUiThread(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    // ---------------------------------------------------------------- view

    private View createContentView(Context context) {
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setId(R.id.refresh_load_more_view);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (LTLogicUtils.isLogin(getContext())) {
                    requestAll(true);
                } else {
                    end();
                }
            }
        });

        ScrollView scrollView = new ScrollView(context);
        scrollView.setId(R.id.scrollView);
        scrollView.setBackgroundColor(COLOR_BACKGROUND);
        refreshLayout.addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout content = new LinearLayout(context);
        content.setId(R.id.ll_container);
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        content.addView(createUserCard(context));

        addGap(content);
        tvMyCourseHint = addEntry(content, R.id.tl_course, R.string.text_my_course, true);
        addEntry(content, R.id.tl_history, R.string.text_study_history, true);
        addEntry(content, R.id.tl_collection, R.string.text_my_collection, true);
        tvUnreadCount = addEntry(content, R.id.msgTv, R.string.msgcenter, true);
        tvUnreadCount.setId(R.id.txt_message);
        tvUnreadCount.setTextColor(Color.WHITE);
        tvUnreadCount.setBackgroundColor(Color.parseColor("#e31d1a"));
        tvUnreadCount.setPadding(dp(6), 0, dp(6), 0);

        addGap(content);
        addEntry(content, R.id.vip_card, R.string.text_vip_member, false);
        vipEntry = content.findViewById(R.id.vip_card);
        addEntry(content, R.id.exchangeCodeTv, R.string.exchanges, true);
        addEntry(content, R.id.giftCardImg, R.string.giftcard, true);
        giftCardEntry = content.findViewById(R.id.giftCardImg);
        addEntry(content, R.id.tv_invitation_code, R.string.text_my_invitations, true);

        addGap(content);
        addEntry(content, R.id.inforel, R.string.feedback, false);
        addEntry(content, R.id.problemLv, R.string.problem, false);
        addEntry(content, R.id.account_setting, R.string.setting, false);
        addGap(content);

        applyInitFlags();
        return refreshLayout;
    }

    private View createUserCard(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setId(R.id.personalRel);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setBackgroundColor(COLOR_PRIMARY);
        card.setPadding(dp(16), dp(32), dp(16), dp(24));
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    startActivity(new Intent(getContext(), PersonalActivity.class));
                }
            }
        });

        civHeadIcon = new CircleImageView(context);
        civHeadIcon.setId(R.id.civ_head_icon);
        civHeadIcon.setImageResource(R.drawable.me_img);
        card.addView(civHeadIcon, new LinearLayout.LayoutParams(dp(64), dp(64)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        textsParams.leftMargin = dp(16);
        card.addView(texts, textsParams);

        tvNickname = new TextView(context);
        tvNickname.setId(R.id.tv_nickname);
        tvNickname.setTextColor(Color.WHITE);
        tvNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        texts.addView(tvNickname);

        tvVipState = new TextView(context);
        tvVipState.setId(R.id.vipStatu);
        tvVipState.setTextColor(Color.parseColor("#ccffffff"));
        tvVipState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LinearLayout.LayoutParams vipParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        vipParams.topMargin = dp(6);
        texts.addView(tvVipState, vipParams);

        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.mipmap.me_seting_list_arr_r);
        card.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    /**
     * Adds one entry row; returns its (initially hidden) value text on the right.
     */
    private TextView addEntry(LinearLayout parent, final int id, @StringRes int titleRes, final boolean needLogin) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setId(id);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(dp(16), 0, dp(16), 0);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!needLogin || checkLogin()) {
                    openEntry(id);
                }
            }
        });

        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setTextColor(COLOR_TEXT);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView value = new TextView(context);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        value.setTextColor(getResources().getColor(R.color.textSecondary));
        value.setVisibility(View.GONE);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        valueParams.rightMargin = dp(8);
        row.addView(value, valueParams);

        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.mipmap.me_seting_list_arr_r);
        row.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        View divider = new View(context);
        divider.setBackgroundColor(COLOR_DIVIDER);
        parent.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return value;
    }

    private void addGap(LinearLayout parent) {
        parent.addView(new View(parent.getContext()), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(10)));
    }

    private void openEntry(int id) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (id == R.id.tl_course) {
            startActivity(new Intent(context, MyRegCourseActivity.class));
        } else if (id == R.id.tl_history) {
            startActivity(new Intent(context, StudyHistoryActivity.class));
        } else if (id == R.id.tl_collection) {
            PageJumpUtils.jumpToCollectionPage(context);
        } else if (id == R.id.msgTv) {
            PageJumpUtils.jumpToMessageListPage(context);
        } else if (id == R.id.vip_card) {
            PageJumpUtils.jumpToMembershipPage(context, "");
        } else if (id == R.id.exchangeCodeTv) {
            PageJumpUtils.jumpToExchangePage(context, null);
        } else if (id == R.id.giftCardImg) {
            PageJumpUtils.jumpTogiftPage(context);
        } else if (id == R.id.tv_invitation_code) {
            PageJumpUtils.jumpToInvitationPage(context);
        } else if (id == R.id.inforel) {
            startActivity(new Intent(context, FaceBackActivity.class));
        } else if (id == R.id.problemLv) {
            startActivity(new Intent(context, ProblemActivity.class));
        } else if (id == R.id.account_setting) {
            startActivity(new Intent(context, SettingActivity.class));
        }
    }

    /**
     * True when logged in; otherwise opens the login page and returns false.
     */
    private boolean checkLogin() {
        if (LTLogicUtils.isLogin(getContext())) {
            return true;
        }
        PageJumpUtils.jumpToLoginPage(this, 1, REQUEST_CODE_LOGIN);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == 1) {
            requestAll(false);
        }
    }

    private void applyInitFlags() {
        Context context = getContext();
        if (context == null || vipEntry == null) {
            return;
        }
        Shared shared = new Shared(context);
        vipEntry.setVisibility(shared.isShowVip() ? View.VISIBLE : View.GONE);
        giftCardEntry.setVisibility(shared.isPay() ? View.VISIBLE : View.GONE);
    }

    // ---------------------------------------------------------------- PersonalCenterContact.View

    @Override
    public void refreshUserInfo(UserInfoData userInfoData) {
        Context context = getContext();
        if (context == null || tvNickname == null) {
            return;
        }
        if (userInfoData == null || !LTLogicUtils.isLogin(context)) {
            tvNickname.setText("登录/注册");
            tvVipState.setText("登录后同步学习记录");
            civHeadIcon.setImageResource(R.drawable.me_img);
            refreshUnreadMessageCount(0);
            refreshMyCourse(false);
            return;
        }

        tvNickname.setText(getShownName(userInfoData));
        if (TextUtils.isEmpty(userInfoData.getHeaderUrl())) {
            civHeadIcon.setImageResource(R.drawable.me_img);
        } else {
            ImageLoaderHelper.getInstance().displayHeadIcon(userInfoData.getHeaderUrl(), civHeadIcon);
        }

        switch (LTLogicUtils.getVIPType(context)) {
            case 1:
                tvVipState.setText(getString(R.string.format_nate_member_expire_time,
                        TimeUtils.toDateTimeLine(new Shared(context).getendTimes())));
                break;
            case 2:
                tvVipState.setText(R.string.text_vip_expired_membership);
                break;
            default:
                tvVipState.setText("普通用户");
                break;
        }
    }

    /**
     * Nickname, else the masked phone or e-mail.
     */
    private String getShownName(UserInfoData userInfoData) {
        String name = userInfoData.getNickname();
        if (TextUtils.isEmpty(name)) {
            name = !TextUtils.isEmpty(userInfoData.getPhone()) ? userInfoData.getPhone() : userInfoData.getEmail();
        }
        return TextUtils.isEmpty(name) ? "" : LTLogicUtils.getUserNickname(name);
    }

    @Override
    public void refreshUnreadMessageCount(int count) {
        if (tvUnreadCount == null) {
            return;
        }
        if (count > 0) {
            tvUnreadCount.setText(count > 99 ? "99+" : String.valueOf(count));
            tvUnreadCount.setVisibility(View.VISIBLE);
        } else {
            tvUnreadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshMyCourse(boolean hasMyCourse) {
        if (tvMyCourseHint == null || getContext() == null) {
            return;
        }
        boolean showHint = !hasMyCourse && LTLogicUtils.isLogin(getContext());
        tvMyCourseHint.setText("暂无课程");
        tvMyCourseHint.setVisibility(showHint ? View.VISIBLE : View.GONE);
    }

    @Override
    public void end() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void inputToast(String msg) {
        if (getActivity() != null) {
            ToastUtil.showToast(getActivity(), msg);
        }
    }

    @Override
    public void logI(String msg) {
        Log.i("PersonalCenterFragment", msg);
    }

    /**
     * Requests here run in the background; the pull-to-refresh indicator stands for progress and
     * end() stops it.
     */
    @Override
    public void openProgressDialogs(String progress) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void closeProgressDialogs() {
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

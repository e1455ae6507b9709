/*
 * Wires the personal center tab across the fragment lifecycle: onAttach builds the Dagger
 * component and injects mPresenter, onCreateView inflates and binds the widgets, and onViewCreated
 * subscribes to the account event bus and fires the first round of requests. Requests go to
 * mPresenter with the activity and the stored user id, and results come back through the
 * PersonalCenterContact.View methods at the bottom, which drop the call when the fragment is
 * detached or the widgets are unbound. The subscription lives from onViewCreated to onDestroyView,
 * while onResume and setUserVisibleHint re-apply the VIP and gift card flags.
 */
package org.pelrotor.learning.fragment.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    /**
     * Request code for the login page opened by checkLogin; onActivityResult reloads only when
     * this code comes back with result code 1.
     */
    private static final int REQUEST_CODE_LOGIN = 1;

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

    /**
     * Held from onViewCreated until onDestroyView, which unsubscribes and clears it so a recreated
     * view subscribes anew.
     */
    private Subscription personalCenterSubscription;

    /**
     * onViewCreated has just asked for everything, so the first onResume does not ask again.
     */
    private boolean isFirstResume = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs only while mPresenter is still null, so reattaching the same fragment
        // keeps the presenter it already has.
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
        View view = inflater.inflate(R.layout.fragment_personal_center, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each callback hops onto the activity's UI thread via runOnUiThread before touching the
        // presenter or widgets; with no activity attached, the event is dropped.
        personalCenterSubscription = RxBusUtils.personalCenterSubscription(new PersonalCenterContact.ActionCallback() {
            @Override
            public void refreshUserInfo() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Non-forced reload, the same as the first load; only synchronizedUserInfo
                        // and pull-to-refresh pass isForce true.
                        requestAll(false);
                    }
                });
            }

            @Override
            public void pushMessage() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isAdded is checked again inside the Runnable because the fragment can be
                        // detached between posting it and running it.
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
        // First load after the view exists, so results from the presenter find the widgets bound;
        // isFirstResume then skips the matching onResume.
        requestAll(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyInitFlags();
        // The first onResume follows onViewCreated's requestAll, so it only applies the flags;
        // later resumes also re-read the unread count for a logged-in user.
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
        // getView() is null before onCreateView, when the entry widgets are not yet bound.
        if (isVisibleToUser && getView() != null) {
            applyInitFlags();
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes only a live subscription, then nulls the field so a later onViewCreated
        // starts clean.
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
        // Bus events and the login result can arrive while the fragment is detached, when
        // getActivity() would hand the presenter a null.
        if (!isAdded()) {
            return;
        }
        Activity activity = getActivity();
        String userId = getUserId();
        // All three calls share the activity and user id read once above.
        mPresenter.requestUserInfo(activity, userId, isForce);
        mPresenter.getUnreadMessageCount(activity, userId);
        mPresenter.requestMyCourseList(activity, userId);
    }

    private String getUserId() {
        // Read from Shared on each call, not cached, so a login or logout since the last request
        // is picked up.
        return new Shared(LTApplication.getInstance()).getId();
    }

    private void runOnUiThread(Runnable runnable) {
        Activity activity = getActivity();
        // Without an activity, the Runnable is discarded, not queued.
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    // ---------------------------------------------------------------- view

    private void initView(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_load_more_view);
        civHeadIcon = (CircleImageView) view.findViewById(R.id.civ_head_icon);
        tvNickname = (TextView) view.findViewById(R.id.tv_nickname);
        tvVipState = (TextView) view.findViewById(R.id.vipStatu);
        tvMyCourseHint = (TextView) view.findViewById(R.id.tv_my_course_hint);
        tvUnreadCount = (TextView) view.findViewById(R.id.txt_message);
        vipEntry = view.findViewById(R.id.vip_card);
        giftCardEntry = view.findViewById(R.id.giftCardImg);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A logged-out pull has nothing to reload, so end() just stops the spinner.
                if (LTLogicUtils.isLogin(getContext())) {
                    requestAll(true);
                } else {
                    end();
                }
            }
        });
        view.findViewById(R.id.personalRel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    startActivity(new Intent(getContext(), PersonalActivity.class));
                }
            }
        });

        // The third argument marks entries gated by checkLogin: course, history, collection,
        // messages, exchange code, gift card and invitation need an account, while VIP, feedback,
        // problems and settings open for anyone.
        bindEntry(view, R.id.tl_course, true);
        bindEntry(view, R.id.tl_history, true);
        bindEntry(view, R.id.tl_collection, true);
        bindEntry(view, R.id.msgTv, true);
        bindEntry(view, R.id.vip_card, false);
        bindEntry(view, R.id.exchangeCodeTv, true);
        bindEntry(view, R.id.giftCardImg, true);
        bindEntry(view, R.id.tv_invitation_code, true);
        bindEntry(view, R.id.inforel, false);
        bindEntry(view, R.id.problemLv, false);
        bindEntry(view, R.id.account_setting, false);

        // Flags are applied as soon as the entry views are bound, so they are already right before
        // the first onResume.
        applyInitFlags();
    }

    /**
     * An entry that needs an account sends a logged-out user to the login page instead.
     */
    private void bindEntry(View view, final int id, final boolean needLogin) {
        // id and needLogin are captured per listener, so this one method serves all eleven
        // entries.
        view.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!needLogin || checkLogin()) {
                    openEntry(id);
                }
            }
        });
    }

    private void openEntry(int id) {
        Context context = getContext();
        // getContext() is null once the fragment is detached, so a late click does nothing; an id
        // with no branch below also does nothing.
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
        // Passes the fragment itself, so the login result comes back to this fragment's
        // onActivityResult under REQUEST_CODE_LOGIN.
        PageJumpUtils.jumpToLoginPage(this, 1, REQUEST_CODE_LOGIN);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 counts as a login; any other result, including a cancel, leaves the
        // card as it was.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == 1) {
            requestAll(false);
        }
    }

    private void applyInitFlags() {
        Context context = getContext();
        // vipEntry is null before initView, and giftCardEntry is bound in the same pass, so one
        // check covers both.
        if (context == null || vipEntry == null) {
            return;
        }
        Shared shared = new Shared(context);
        // Both flags are re-read from Shared on every call, so a change to the init data shows on
        // the next resume or tab switch.
        vipEntry.setVisibility(shared.isShowVip() ? View.VISIBLE : View.GONE);
        giftCardEntry.setVisibility(shared.isPay() ? View.VISIBLE : View.GONE);
    }

    // ---------------------------------------------------------------- PersonalCenterContact.View

    @Override
    public void refreshUserInfo(UserInfoData userInfoData) {
        Context context = getContext();
        // tvNickname is null before initView, so results that arrive before the view exists are
        // dropped.
        if (context == null || tvNickname == null) {
            return;
        }
        // A null user or a logged-out state resets the card to the guest look, and also hides the
        // unread badge and the my-course hint.
        if (userInfoData == null || !LTLogicUtils.isLogin(context)) {
            tvNickname.setText("登录/注册");
            tvVipState.setText("登录后同步学习记录");
            civHeadIcon.setImageResource(R.drawable.me_img);
            refreshUnreadMessageCount(0);
            refreshMyCourse(false);
            return;
        }

        tvNickname.setText(getShownName(userInfoData));
        // An empty header URL falls back to the bundled default image instead of calling the image
        // loader.
        if (TextUtils.isEmpty(userInfoData.getHeaderUrl())) {
            civHeadIcon.setImageResource(R.drawable.me_img);
        } else {
            ImageLoaderHelper.getInstance().displayHeadIcon(userInfoData.getHeaderUrl(), civHeadIcon);
        }

        // The VIP type comes from LTLogicUtils, not from userInfoData: 1 shows the expiry date
        // built from Shared's end time, 2 shows the expired text, and any other value shows the
        // plain-user label.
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
            // The phone is taken over the e-mail when both exist; LTLogicUtils.getUserNickname is
            // applied to whichever value wins, the nickname included, and an all-empty user gets
            // an empty string.
            name = !TextUtils.isEmpty(userInfoData.getPhone()) ? userInfoData.getPhone() : userInfoData.getEmail();
        }
        return TextUtils.isEmpty(name) ? "" : LTLogicUtils.getUserNickname(name);
    }

    @Override
    public void refreshUnreadMessageCount(int count) {
        if (tvUnreadCount == null) {
            return;
        }
        // Zero or a negative count hides the badge; above 99 the badge caps, so 150 displays as
        // 99+ and 7 as 7.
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
        // The hint shows only for a logged-in user with no course; a logged-out user never sees
        // it, whatever hasMyCourse says.
        boolean showHint = !hasMyCourse && LTLogicUtils.isLogin(getContext());
        tvMyCourseHint.setText("暂无课程");
        tvMyCourseHint.setVisibility(showHint ? View.VISIBLE : View.GONE);
    }

    @Override
    public void end() {
        if (refreshLayout != null) {
            // Also called directly by the pull-to-refresh listener when the user is logged out.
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
        // Null before initView; a call then is ignored and no spinner shows.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void closeProgressDialogs() {
    }
}

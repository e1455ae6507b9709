package org.pelrotor.learning.fragment.personal;

import android.app.Activity;
import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UnreadMsg;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.WifiUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个人中心Presenter
 * <p>
 * User info is shown from Shared first and then synchronised with GET customers/info, which
 * stores the answer back into Shared (VIP end time, bindings, nickname...). Without a forced
 * refresh that request runs once per user; the unread message count (GET new/message/unread)
 * and the my-course flag (GET customerCourse, first page) are asked for on every call. These
 * background requests stay quiet when the network fails; a forced refresh reports it.
 */
public class PersonalCenterPresenter extends LTBasePresenter<PersonalCenterContact.View> implements PersonalCenterContact.Presenter {

    /**
     * The user whose info customers/info last returned; another user is always fetched.
     */
    private String synchronizedUserId;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContact.View view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void requestUserInfo(final Activity context, final String userId, final boolean isForceRoRefrsh) {
        if (context == null) {
            return;
        }
        final Shared shared = new Shared(context);
        // What is stored is shown at once, also for a logged-out user (null).
        mView.refreshUserInfo(shared.getUserInfoData());

        if (TextUtils.isEmpty(userId) || !LTLogicUtils.isLogin(context)
                || (!isForceRoRefrsh && userId.equals(synchronizedUserId))) {
            mView.end();
            return;
        }
        if (!WifiUtil.isConnectivity(context)) {
            if (isForceRoRefrsh) {
                inputToast(context, R.string.networkErorr);
            }
            mView.end();
            return;
        }

        mApiService.updateUserInfo(userId).enqueue(new LTCallback<UserInfoData>(context) {
            @Override
            public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                super.onResponse(call, response);
                mView.end();
            }

            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<UserInfoData>> response) {
                synchronizedUserId = userId;
                UserInfoData userInfoData = response.body().data;
                // A logout while the request was running must not bring the data back.
                if (userInfoData != null && LTLogicUtils.isLogin(context)) {
                    shared.putUserInfoData(userInfoData);
                }
                mView.refreshUserInfo(shared.getUserInfoData());
            }

            @Override
            public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                closeProgressDialog();
                if (isForceRoRefrsh) {
                    inputToast(context, R.string.serverErorr);
                }
                mView.end();
            }
        });
    }

    @Override
    public void getUnreadMessageCount(final Activity context, String userId) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(userId) || !LTLogicUtils.isLogin(context)) {
            mView.refreshUnreadMessageCount(0);
            return;
        }
        if (!WifiUtil.isConnectivity(context)) {
            return;
        }
        mApiService.getUnreadMsg(userId).enqueue(new LTCallback<UnreadMsg>(context) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<UnreadMsg>> response) {
                UnreadMsg unreadMsg = response.body().data;
                Integer unread = unreadMsg == null ? null : unreadMsg.getUnread();
                mView.refreshUnreadMessageCount(unread == null ? 0 : unread);
            }

            @Override
            protected void onResponseNoData(Response<ResponseProtocol<UnreadMsg>> response) {
                mView.refreshUnreadMessageCount(0);
            }

            @Override
            public void onFailure(Call<ResponseProtocol<UnreadMsg>> call, Throwable t) {
                // The count keeps its last value.
            }
        });
    }

    @Override
    public void requestMyCourseList(final Activity context, String userId) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(userId) || !LTLogicUtils.isLogin(context)) {
            mView.refreshMyCourse(false);
            return;
        }
        if (!WifiUtil.isConnectivity(context)) {
            return;
        }
        mApiService.mycourse(userId, "1").enqueue(new LTCallback<LTListData<Course>>(context) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<LTListData<Course>>> response) {
                LTListData<Course> data = response.body().data;
                List<Course> courses = data == null ? null : data.getList();
                mView.refreshMyCourse(courses != null && !courses.isEmpty());
            }

            @Override
            protected void onResponseNoData(Response<ResponseProtocol<LTListData<Course>>> response) {
                mView.refreshMyCourse(false);
            }

            @Override
            public void onFailure(Call<ResponseProtocol<LTListData<Course>>> call, Throwable t) {
                // The flag keeps its last value.
            }
        });
    }
}

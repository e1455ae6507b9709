package org.pelrotor.learning.fragment.personal;

import android.app.Activity;

import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

/**
 * Pairs the personal-centre View with its Presenter. The View is typed by the Presenter through
 * LTBaseView.
 */
public interface PersonalCenterContact {

    interface View extends LTBaseView<Presenter> {

        void refreshUserInfo(UserInfoData userInfoData);

        void refreshUnreadMessageCount(int count);

        /**
         * Passes only whether the user has any course, not the course list.
         */
        void refreshMyCourse(boolean hasMyCourse);

        void end();
    }

    interface Presenter extends BasePresenter {

        /**
         * 请求用户信息
         *
         * @param context         上下文
         * @param userId          用户Id
         * @param isForceRoRefrsh 是否强制刷新
         */
        void requestUserInfo(Activity context, String userId, boolean isForceRoRefrsh);

        /**
         * 获取未读消息数量
         *
         * @param context 上下文
         * @param userId  用户Id
         */
        void getUnreadMessageCount(Activity context, String userId);

        /**
         * 请求我的课程列表
         *
         * @param context 上下文
         * @param userId  用户ID
         */
        void requestMyCourseList(Activity context, String userId);
    }

    /**
     * These callbacks take no arguments, so an implementation must get any user data it needs from
     * elsewhere.
     */
    interface ActionCallback {
        /**
         * 刷新用户回调
         */
        void refreshUserInfo();

        /**
         * 推送消息回调
         */
        void pushMessage();

        /**
         * 立即同步回调
         */
        void synchronizedUserInfo();
    }
}

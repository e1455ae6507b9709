/*
 * Defines the contract between the live detail screen and its presenter. The presenter loads
 * details and comments and performs the collect, like, comment-success and share actions, each
 * taking the calling Activity. It reports results back through the View's refresh methods.
 * LiveDetailCallback is what the screen hands to its login-event subscription so details reload
 * after login.
 */
package org.pelrotor.learning.activity.live.detail;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.data.bean.comment.live.LiveComment;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface LiveDetailContract {

    interface LiveDetailCallback {

        void loginSuccess();
    }

    interface View extends LTBaseView<Presenter> {

        void refreshLiveDetail(LiveDetails liveDetails);

        void refreshLiveCommentList(CommonList<LiveComment> liveCommentList);

        void refreshConcernCollectionUI(LiveDetails liveDetails);

    }

    interface Presenter extends BasePresenter {

        void getLiveDetail(Activity activity, String liveId);

        void requestLiveCommentList(Activity activity, String liveId);

        /**
         * The activity passes true to add the collection and false to remove it, based on the
         * current isLiveCollect state.
         */
        void collectLive(Activity activity, String liveId, boolean isCollect);

        void likeLive(Activity activity, String liveId);

        void publishCommentSuccess(Activity activity, LiveComment comment);

        void shareLive(Activity activity, Platform platform);

    }

}

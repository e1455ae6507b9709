/*
 * Pairs the details screen's View and Presenter. Each presenter request takes the calling
 * Activity, and results come back through the matching View refresh method.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.data.bean.comment.funnyArt.FunnyArtComment;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface FunnyArtDetailsContract {

    interface View extends LTBaseView<Presenter> {

        /**
         * true means a reload that replaces the item on screen, so the activity clears its list
         * and resets the player first.
         */
        void refreshDetails(FunnyArt funnyArt, boolean beenLoadDetails);

        void refreshRecommendList(CommonList<FunnyArt> funnyArtList);

        void refreshLoveUI(FunnyArt funnyArt);

        void refreshConcernCollectionUI(FunnyArt funnyArt);

        void refreshCommentList(CommonList<FunnyArtComment> funnyArtCommentCommonList);
    }

    interface Presenter extends BasePresenter {

        void requestFunnyArtDetails(Activity activity, String funnyArtId, boolean beenLoadDetails);

        void requestRecommendFunnyArtList(Activity activity, String funnyArtId);

        /**
         * The activity reads this for love and collect state and treats null as details not loaded
         * yet.
         */
        FunnyArt getFunnyArt();

        void funnyArtLove(Activity activity, String funnyArtId);

        /**
         * true adds the item to the collection and false removes it; the activity picks the value
         * from the item's current iscollect.
         */
        void collectLive(Activity activity, String funnyArtId, boolean isCollect);

        void publishCommentSuccess(Activity activity, FunnyArtComment comment);

        void requestFunnyArtComments(Activity activity, String funnyArtId);

        void shareFunnyArt(Activity activity, Platform type, String funnyArtId);
    }
}

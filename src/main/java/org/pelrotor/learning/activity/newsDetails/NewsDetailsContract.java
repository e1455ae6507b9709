/*
 * Declares both sides of the news-details screen: the view draws the details, comments, collect
 * state and like state, and the presenter loads, changes and keeps them.
 */
package org.pelrotor.learning.activity.newsDetails;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.data.bean.comment.news.NewsComment;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface NewsDetailsContract {

    interface View extends LTBaseView<Presenter> {

        void refreshNewsContent(NewsDetails newsDetails);

        void refreshNewsComments(CommonList<NewsComment> newsCommentCommonList);

        void refreshConcernCollectionUI(NewsDetails newsDetails);

        void refreshLikeUI(NewsDetails newsDetails);
    }

    interface Presenter extends BasePresenter {

        void newsDetails(Activity activity, String newsId);

        void newsComments(Activity activity, String newsId);

        void collectNews(Activity activity, String newsId, boolean isCollect);

        void publishCommentSuccess(Activity activity, NewsComment newsComment);

        void shareNews(Activity activity, Platform paltform, String newsId);

        /**
         * Returns the last loaded comment list, which the view replays after its content finishes
         * loading.
         */
        CommonList<NewsComment> getNewsCommentList();

        /**
         * Decides whether the view enables publishing and replying, and is passed on to the full
         * comment list page.
         */
        boolean isCanPublishComment();

        /**
         * Null until the details have loaded; the collect and like actions do nothing while it is
         * null.
         */
        NewsDetails getNewsDetails();

        void newsLove(Activity activity,String id);
    }
}

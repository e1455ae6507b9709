/*
 * Pairs the school-tab view and presenter: the presenter loads news for a category, and the view
 * receives the list, with an isRefresh flag choosing between a fresh load and a further page.
 */
package org.pelrotor.learning.fragment.tabSchool;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.news.CommunityCategory;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface TabSchoolContract {

    interface View<P extends Presenter> extends LTRefreshView<P> {

        /**
         * 刷新数据
         */
        void refreshNewsList(List<NewsDetails> newsDetailsList, boolean isRefresh);
    }

    interface Presenter extends BasePresenter {

        /**
         * 请求数据
         */
        void requestNewsList(Activity activity, CommunityCategory communityCategory, boolean isRefresh);
    }
}

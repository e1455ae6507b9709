/*
 * Pairs the community screen with its presenter: the presenter's newsCategory fetches the category
 * list and delivers it to the view through finishNewsCategory.
 */
package org.pelrotor.learning.fragment.community;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.news.CommunityCategory;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

/**
 * Community contract
 */
public interface CommunityContract {

    interface View extends LTBaseView<Presenter> {
        void finishNewsCategory(List<CommunityCategory> data);
    }


    interface Presenter extends BasePresenter {

        void newsCategory(Activity activity);
    }
}

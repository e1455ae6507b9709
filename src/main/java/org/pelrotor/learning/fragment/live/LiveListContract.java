/*
 * Pairs the live-list view and presenter: requestLiveList loads a page, and the view receives it
 * through refreshLiveList, with isRefresh telling it whether the data starts a new list.
 */
package org.pelrotor.learning.fragment.live;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface LiveListContract {
    interface View extends LTRefreshView<Presenter> {

        void refreshLiveList(List<LiveDetails> liveList, boolean isRefresh);
    }

    interface Presenter extends BasePresenter {

        void requestLiveList(Activity activity, boolean isRefresh);
    }
}

/*
 * Pairs the discover screen's view and presenter roles. The presenter's getDisCoverlist fetches
 * the data, and the view receives it through DistCoverData and is told to finish refreshing
 * through refreshCommit.
 */
package org.pelrotor.learning.fragment.discover;

import android.app.Activity;

import org.pelrotor.learning.data.bean.discover.DiscoverCollection;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface DisCoverContract {

    interface View extends LTBaseView<Presenter> {

        void DistCoverData(DiscoverCollection disCoverData);
        void refreshCommit();
    }

    interface Presenter extends BasePresenter {
        void getDisCoverlist(Activity activity);
    }
}

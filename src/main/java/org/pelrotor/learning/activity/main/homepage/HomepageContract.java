/*
 * Declares the homepage's MVP roles: an empty View, a Presenter started by init with an Activity,
 * and a callback whose chooseCourse switches HomepageActivity to its course page.
 */
package org.pelrotor.learning.activity.main.homepage;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

/**
 * Describe: 主页Contract view、presenter
 */

public interface HomepageContract {

    interface View extends LTBaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
        void init(Activity activity);
    }

    interface HomepageCallback {
        void chooseCourse();
    }

}

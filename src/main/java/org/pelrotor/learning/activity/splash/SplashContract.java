/*
 * Pairs the splash view and presenter: addAD loads ad data, and isAction tells the view whether
 * the ad is actionable.
 */
package org.pelrotor.learning.activity.splash;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface SplashContract {
    interface View extends BaseView {
        void isAction(boolean isAction);

    }

    interface Presenter extends BasePresenter {
        void addAD();
    }
}

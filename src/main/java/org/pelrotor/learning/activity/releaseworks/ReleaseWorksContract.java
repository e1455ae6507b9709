/*
 * Defines both sides of the release-works screen. The View receives the image URL and the success
 * signal. The Presenter uploads the saved photo and submits the filled-in work.
 */
package org.pelrotor.learning.activity.releaseworks;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface ReleaseWorksContract {
    interface View extends LTBaseView<Presenter> {
        void uploadSuccess();

        void setImgToView(String url);

    }

    interface Presenter extends BasePresenter {
        void getPhotoToQiNiu(Activity context);

        void commitAllinfo(String phone,Activity context, String dec, String type, String nickname, String theme);

    }
}

/*
 * Pairs the gift screen's view and presenter: when saving and sharing, the presenter pulls the
 * message, exchange code and card title from the view.
 */
package org.pelrotor.learning.activity.largess;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface LargessContract {
    interface View extends LTBaseView<Presenter> {

        String giftContent();

        String exchangeCode();

        String giftCardTitle();
    }

    interface Presenter extends BasePresenter {


        void saveGiftContent(Activity activity, int channelStatus);
    }

}

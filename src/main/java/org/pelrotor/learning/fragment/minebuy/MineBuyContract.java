/*
 * Groups the roles of the MineBuy screen. The view receives the purchased gift card list, and the
 * presenter loads it for an activity. MineBuyCallBack lets other code signal that a reload is
 * needed.
 */
package org.pelrotor.learning.fragment.minebuy;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.card.gift.PurchasedGiftCard;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface MineBuyContract {
    interface MineBuyCallBack{
        void refresh();
    }
    interface View extends LTBaseView<Presenter> {

        void onRefreshMineGiftCard(List<PurchasedGiftCard> mineGiftcardDatalist);
    }

    interface Presenter extends BasePresenter {
        void mineGiftCardList(Activity activity);

    }
}

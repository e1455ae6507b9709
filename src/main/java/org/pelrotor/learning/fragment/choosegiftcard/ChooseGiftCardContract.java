/*
 * Pairs the gift card screen's view callbacks with the presenter requests that trigger them.
 * giftCardList leads to onRefreshGiftCardList, and initGiftCardOrder leads to
 * initGiftCardOrderSuccess with the same card passed back.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.card.gift.GiftCard;
import org.pelrotor.learning.data.bean.pay.gift.GiftCardOrder;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface ChooseGiftCardContract {
    interface View extends LTBaseView<Presenter> {
        void onRefreshGiftCardList(List<GiftCard> cardDataList);

        /**
         * Receives the card the user chose together with the order the server created for it.
         */
        void initGiftCardOrderSuccess(GiftCard giftCard, GiftCardOrder data);

    }

    interface Presenter extends BasePresenter {
        void giftCardList(Activity activity);

        void initGiftCardOrder(Activity activity, GiftCard giftCard);
    }
}

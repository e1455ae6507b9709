/*
 * Loads the gift card list and creates gift card orders for the fragment through ApiService. Each
 * request is sent only if the network is available, shows a progress dialog, and is queued with an
 * LTCallback whose success branch passes the response data to the view. The constructor hands the
 * view and the service to LTBasePresenter.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import android.app.Activity;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.card.gift.GiftCard;
import org.pelrotor.learning.data.bean.pay.gift.GiftCardOrder;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

import retrofit2.Response;

public class ChooseGiftCardPresenter extends LTBasePresenter<ChooseGiftCardContract.View>
        implements ChooseGiftCardContract.Presenter {


    @Inject
    public ChooseGiftCardPresenter(ChooseGiftCardContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }


    @Override
    public void giftCardList(Activity activity) {
        // With no network the method returns without a request or a dialog, so the view gets no
        // callback.
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_giftcard_list_progress);
            mApiService.getcardList("1").enqueue(new LTCallback<List<GiftCard>>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<List<GiftCard>>> response) {
                    // The list passed on may be null or empty, and the fragment ignores that case.
                    mView.onRefreshGiftCardList(response.body().data);
                }
            });
        }
    }


    @Override
    public void initGiftCardOrder(Activity activity, final GiftCard giftCard) {

        if (isNetworkAvailable(activity)) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.membershipCardProgress));
            // Sends the customer id, the price as text via String.valueOf, the card id and the
            // device info.
            mApiService.initGiftCardOrder(getCustomerId(activity), String.valueOf(giftCard.getPrice()), giftCard.getId(), LTLogicUtils.getDeviceInfo()).enqueue(new LTCallback<GiftCardOrder>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<GiftCardOrder>> response) {
                    mView.initGiftCardOrderSuccess(giftCard, response.body().data);
                }
            });
        }
    }


}

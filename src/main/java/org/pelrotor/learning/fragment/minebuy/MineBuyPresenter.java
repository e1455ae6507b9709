/*
 * Fetches the purchased gift card list for the id kept in Shared storage and hands it to the view.
 * The network check, progress dialog and LTCallback come from LTBasePresenter. This class only
 * overrides onResponseSuccess, which passes the body's data to the view.
 */
package org.pelrotor.learning.fragment.minebuy;

import android.app.Activity;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.card.gift.PurchasedGiftCard;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Response;

public class MineBuyPresenter extends LTBasePresenter<MineBuyContract.View> implements MineBuyContract.Presenter {

    @Inject
    public MineBuyPresenter(MineBuyContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void mineGiftCardList(Activity activity) {
        // Without a network nothing is requested and the view is not called, so the fragment's
        // refresh flag stays set.
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_minegiftcard_list_progress);
            String token =new Shared(LTApplication.getInstance()).getId();
            mApiService.getMineCardList(token).enqueue(new LTCallback<List<PurchasedGiftCard>>(activity) {
                        @Override
                        protected void onResponseSuccess(Response<ResponseProtocol<List<PurchasedGiftCard>>> response) {
                            mView.onRefreshMineGiftCard(response.body().data);

                        }
                    }
            );
        }
    }
}

/*
 * Reuses the shared order-details presenter for the failed-payment screen, only binding its view
 * type to this screen's contract. The view and the API service arrive through the injected
 * constructor.
 */
package org.pelrotor.learning.fragment.pay.failed;

import javax.inject.Inject;

import org.pelrotor.learning.activity.pay.base.BaseRequestOrderDetailsPresenter;
import org.pelrotor.learning.data.api.ApiService;

public class PayFailedPresenter extends BaseRequestOrderDetailsPresenter<PayFailedContract.View> implements PayFailedContract.Presenter {
    @Inject
    public PayFailedPresenter(PayFailedContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }
}

/*
 * Declares the order-detail query contract. The presenter queries an order's status, and the view
 * is told either that the order is paid or that the query failed.
 */
package org.pelrotor.learning.activity.pay.base;

import android.app.Activity;

import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface BaseRequestOrderDetailsContract {

    interface View<P extends Presenter> extends LTBaseView<P> {

        void queryOrderSuccess();

        void queryOrderFailed();

    }

    interface Presenter extends BasePresenter {

        void requestOrderDetails(Activity activity, PayOrderRequest payOrderRequest);

    }

}

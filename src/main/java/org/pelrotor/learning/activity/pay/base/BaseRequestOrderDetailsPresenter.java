/*
 * Polls the server for the status of a paid order until the status is settled. requestOrderDetails
 * shows a progress dialog, raises a shared attempt counter and dispatches by product order type to
 * a membership-card or gift-card query, and both queries share one callback class. Status "1"
 * reports success to the view. Status "0" retries after six seconds while the counter allows it.
 * Other outcomes and transport failures report failure. Each path that reports to the view also
 * resets the counter to zero.
 */
package org.pelrotor.learning.activity.pay.base;

import android.app.Activity;
import android.os.Handler;

import com.tencent.bugly.crashreport.inner.InnerAPI;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.pay.Order;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.logic.RxBusUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseRequestOrderDetailsPresenter<V extends BaseRequestOrderDetailsContract.View> extends LTBasePresenter<V>
        implements BaseRequestOrderDetailsContract.Presenter {

    /**
     * Wait between polls of a pending order, in milliseconds.
     */
    private static final int DELAY_MILLIS = 6000;
    private static final int MAX_REQUEST_ORDER_COUNT = 3;

    /**
     * Number of queries since the last reported result. It is raised before each query and checked
     * against MAX_REQUEST_ORDER_COUNT before a retry, and this presenter keeps one counter for all
     * its queries.
     */
    private int requestOrderCount = 0;

    public BaseRequestOrderDetailsPresenter(V mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestOrderDetails(Activity activity, PayOrderRequest payOrderRequest) {
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.seeServer);
            requestOrderCount++;
            // Picks the endpoint by product order type; both endpoints take the order id and the
            // customer id.
            switch (payOrderRequest.getProductOrderType()) {
                case "buyMembershipCard":
                    requestMembershipCardOrderDetails(activity, payOrderRequest);
                    break;
                case "buyGiftCard":
                    requestGiftCardOrderDetails(activity, payOrderRequest);
                    break;
                default:
                    break;
            }
        } else if (requestOrderCount > 0) {
            closeProgressDialog();
            mView.queryOrderFailed();
            requestOrderCount = 0;
        }
    }

    private void requestMembershipCardOrderDetails(final Activity activity, final PayOrderRequest payOrderRequest) {
        mApiService.requestMembershipCardOrderDetails(payOrderRequest.getOrderId(), payOrderRequest.getCustomerId())
                .enqueue(new RequestCardOrderDetailsCallback<>(activity, payOrderRequest));
    }

    private void requestGiftCardOrderDetails(final Activity activity, final PayOrderRequest payOrderRequest) {
        mApiService.requestGiftCardOrderDetails(payOrderRequest.getOrderId(), payOrderRequest.getCustomerId())
                .enqueue(new RequestCardOrderDetailsCallback<>(activity, payOrderRequest));
    }

    /**
     * Callback shared by both card order queries. O is the order type in the response data, and
     * only its status string is read.
     */
    private class RequestCardOrderDetailsCallback<O extends Order> implements Callback<ResponseProtocol<O>> {

        private Activity activity;
        private PayOrderRequest payOrderRequest;

        public RequestCardOrderDetailsCallback(Activity activity, PayOrderRequest payOrderRequest) {
            this.activity = activity;
            this.payOrderRequest = payOrderRequest;
        }

        @Override
        public void onResponse(Call<ResponseProtocol<O>> call, Response<ResponseProtocol<O>> response) {
            // An empty body only closes the dialog and shows a server-error toast; the view is not
            // notified.
            if (response.body() == null) {
                closeProgressDialog();
                inputToast(activity, R.string.serverErorr);
            } else {
                // An unsuccessful protocol response goes to TokeanError with its code and message,
                // then through the same status handling as an unpaid order.
                if (!response.body().isSuccess()) {
                    TokeanError.toLogin(activity, response.body().code, response.body().msg);
                    onResponseFailed(response);
                } else {
                    onResponseSuccess(response);
                }
            }
        }

        protected void onResponseFailed(Response<ResponseProtocol<O>> response) {
            orderStatusNotSuccess(response);
        }

        protected void onResponseSuccess(Response<ResponseProtocol<O>> response) {
            // "1" is the only status treated as paid. The user-info sync event is posted after the
            // view has been told.
            if ("1".equals(response.body().data.getStatus())){
                mView.queryOrderSuccess();
                closeProgressDialog();
                RxBusUtils.postSynchronizedUserInfoEvent();
                requestOrderCount = 0;
            } else {
                orderStatusNotSuccess(response);
            }
        }

        @Override
        public void onFailure(Call<ResponseProtocol<O>> call, Throwable t) {
            // A transport failure ends polling at once, with no retry.
            closeProgressDialog();
            inputToast(InnerAPI.context, R.string.serverErorr);
            mView.queryOrderFailed();
            requestOrderCount = 0;
        }

        private void orderStatusNotSuccess(final Response<ResponseProtocol<O>> response) {
            Order order = response.body().data;
            // Because the counter is raised before each query, a pending order is queried at most
            // four times with limit 3. After queries 1, 2 and 3 the count is at most 3 and a retry
            // is scheduled; after query 4 the count is 4, so control falls to the exception
            // branch.
            if (requestOrderCount <= MAX_REQUEST_ORDER_COUNT && order != null && "0".equals(order.getStatus())) {
                // Order still pending: query again after a delay
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        requestOrderDetails(activity, payOrderRequest);
                    }
                }, DELAY_MILLIS);

            } else {
                if (order != null && !"0".equals(order.getStatus())) {
                    closeProgressDialog();
                    // Status "2" maps to pay-failed, "3" maps to expired, and any other non-"0"
                    // status maps to the generic exception message.
                    inputToast(activity, "2".equals(order.getStatus()) ?
                            R.string.err_msg_order_pay_failed : "3".equals(order.getStatus()) ?
                            R.string.err_msg_order_exripred :
                            R.string.text_pay_exception);
                    mView.queryOrderFailed();
                    requestOrderCount = 0;
                } else {
                    // Reached when there is no order data, or when a still-pending order has
                    // passed the retry limit.
                    closeProgressDialog();
                    inputToast(activity, R.string.text_pay_exception);
                    mView.queryOrderFailed();
                    requestOrderCount = 0;
                }
            }
        }
    }

}

/*
 * Starts third-party payments for pay screens. A WeChat payment builds a request from the order
 * and sends it through the view's API handle, or shows a toast when WeChat is not installed. An
 * Alipay payment runs the blocking SDK call on a new thread, converts the result map to a
 * PayResponse and posts it as an event through RxBusUtils. Neither path sends anything when the
 * order is unusable or the network check fails.
 */
package org.pelrotor.learning.activity.pay.base;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.bean.pay.third.AliPayOrder;
import org.pelrotor.learning.data.bean.pay.third.WXPayOrder;
import org.pelrotor.learning.data.bussnis.pay.request.PayRequestFactory;
import org.pelrotor.learning.data.bussnis.pay.response.AliPayResult;
import org.pelrotor.learning.data.bussnis.pay.response.PayResponse;
import org.pelrotor.learning.data.bussnis.pay.response.PayResponseFactory;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public abstract class BasePayPresenter<V extends BasePayContract.View> extends BaseRequestOrderDetailsPresenter<V> implements BasePayContract.Presenter {

    private static final String TAG = "BasePayPresenter";

    protected BasePayPresenter(V mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestWXPay(Activity activity, WXPayOrder wxPayOrder) {
        // Needs both an order and the view's API handle; without either, the call returns with no
        // feedback.
        if (wxPayOrder != null && mView.getIWXAPI() != null) {
            if(isNetworkAvailable(activity)) {
                if (mView.getIWXAPI().isWXAppInstalled()) {
                    mView.getIWXAPI().sendReq(PayRequestFactory.getInstance().createPayReq(wxPayOrder));
                } else {
                    inputToast(activity, R.string.err_msg_wechat_not_installed);
                }
            }
        }
    }

    @Override
    public void requestAliPay(final Activity activity, final AliPayOrder aliPayOrder) {
        // An Alipay order whose isSuccess() is false is never sent to the SDK.
        if (aliPayOrder != null && aliPayOrder.isSuccess()) {
            if(isNetworkAvailable(activity)) {

                Runnable authRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(activity);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(aliPayOrder.getPayParams(), true);

                        // The raw result map is wrapped and converted to a PayResponse. It is
                        // posted on the bus from this worker thread, not from the main thread.
                        AliPayResult aliPayResult = new AliPayResult(result);
                        PayResponse payResponse = PayResponseFactory.getInstance().createPayResponse(aliPayResult);
                        RxBusUtils.postPayResultEvent(payResponse);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(authRunnable);
                payThread.start();
            }
        }
    }

}

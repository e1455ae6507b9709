/*
 * Base screen for paying an order. initData creates and registers the WeChat API handle and reads
 * the PayOrderRequest from the launching intent, and initEvent subscribes this screen to
 * pay-result events through RxBusUtils. A cancelled third-party payment only shows a toast. A
 * failed third-party payment and both order-query outcomes open the payment result page with the
 * request and a success flag, then close this screen.
 */
package org.pelrotor.learning.activity.pay.base;

import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public abstract class BasePayActivity<P extends BasePayContract.Presenter> extends LTBaseActivity<P>
        implements BasePayContract.View<P>, BasePayContract.ThirdPayCallback {

    private IWXAPI iwxapi;
    protected PayOrderRequest payOrderRequest;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        if (getIntent() != null) {
            // Stays null when the intent has no such extra, and is passed unchanged to the result
            // page either way.
            payOrderRequest = getIntent().getParcelableExtra("payOrderRequest");
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        addSubscription(RxBusUtils.paySubscription(this));
    }

    @Override
    public IWXAPI getIWXAPI() {
        return iwxapi;
    }

    @Override
    public void thirdPayCanceled() {
        // Posted to the UI thread because the callback may arrive from a worker thread, and a
        // toast must be shown on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                inputToast(getString(R.string.text_pay_cancel));
            }
        });
    }

    @Override
    public void thirdPayFailed(String errMsg) {
        // A failed third-party payment is handled like a failed order query, so it also lands on
        // the failure result page.
        queryOrderFailed();
    }

    @Override
    public void queryOrderSuccess() {
        PageJumpUtils.jumpToPaymentResultPage(this, payOrderRequest, true);
        finish();
    }

    @Override
    public void queryOrderFailed() {
        PageJumpUtils.jumpToPaymentResultPage(this, payOrderRequest, false);
        finish();
    }
}

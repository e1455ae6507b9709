package org.pelrotor.learning.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.pelrotor.learning.AppConfig;
import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.data.bussnis.pay.response.PayResponseFactory;
import org.pelrotor.learning.utils.logic.RxBusUtils;

/**
 * 微信支付回调页
 * <p>
 * WeChat starts this page with the result of a payment request. The result is turned into a
 * PayResponse (0 success, -2 cancelled, -1 failed) and posted as the "payResult" bus event, which
 * the payment screen acts on; this page shows nothing and closes at once, also when the intent
 * did not come from WeChat.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, WXPayContract.View {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerWXPayConponent.builder()
                .lTApplicationComponent(LTApplication.get(this).getAppComponent())
                .wXPayModule(new WXPayModule(this))
                .build()
                .inject(this);

        api = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        boolean handled = false;
        try {
            handled = api.handleIntent(intent, this);
        } catch (RuntimeException e) {
            // An intent that is not WeChat's is not an answer to a payment.
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            RxBusUtils.postPayResultEvent(PayResponseFactory.getInstance().createPayResponse(resp));
        }
        finish();
    }

    @Override
    public void openProgressDialogs(String contentStr) {
    }

    @Override
    public void closeProgressDialogs() {
    }

    @Override
    public void inputToast(String toastStr) {
        Toast.makeText(this, toastStr, Toast.LENGTH_SHORT).show();
    }
}

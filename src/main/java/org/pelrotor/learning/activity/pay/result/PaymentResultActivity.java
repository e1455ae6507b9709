/*
 * Shows the outcome of a payment. initData reads the PayOrderRequest and an isPaySuccess flag from
 * the launching intent. It then adds either a success or a failure fragment, built from that
 * request, into the ll_container layout. A later payOrderSuccess call replaces the container's
 * fragment with the success fragment, reusing the one already created if there is one.
 */
package org.pelrotor.learning.activity.pay.result;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import butterknife.BindView;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.fragment.pay.failed.PayFailedFragment;
import org.pelrotor.learning.fragment.pay.success.PaySuccessFragment;

public class PaymentResultActivity extends LTBaseActivity implements PaymentResultContract.PayOrderCallback {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private PaySuccessFragment paySuccessFragment;
    private PayFailedFragment payFailedFragment;
    private PayOrderRequest payOrderRequest;
    /**
     * Defaults to false, so a missing intent or missing extra shows the failure fragment.
     */
    private boolean isPaySuccess;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_payment_result;
    }

    /**
     * Left empty; this screen injects nothing.
     */
    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {

    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.text_prompt));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            payOrderRequest = getIntent().getParcelableExtra("payOrderRequest");
            isPaySuccess = getIntent().getBooleanExtra("isPaySuccess", false);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        LTBaseFragment ltBaseFragment = null;
        if (isPaySuccess) {
            // The chosen fragment is also kept in its own field, so payOrderSuccess can reuse the
            // success fragment.
            ltBaseFragment = paySuccessFragment = PaySuccessFragment.newInstance(payOrderRequest);
        } else {
            ltBaseFragment = payFailedFragment = PayFailedFragment.newInstance(payOrderRequest);
        }
        fragmentTransaction.add(R.id.ll_container, ltBaseFragment).commit();
    }

    @Override
    public void payOrderSuccess() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        LTBaseFragment ltBaseFragment = null;
        // When the screen started with the failure fragment, the success fragment does not exist
        // yet and is created here from the same request.
        if (paySuccessFragment != null) {
            ltBaseFragment = paySuccessFragment;
        } else {
            ltBaseFragment = paySuccessFragment = PaySuccessFragment.newInstance(payOrderRequest);
        }
        // replace removes the current fragment from the container before adding the success
        // fragment.
        fragmentTransaction.replace(R.id.ll_container, ltBaseFragment).commit();
    }
}

/*
 * Shows the failed-payment screen: the order id taken from the fragment arguments, a tappable
 * customer-service number that opens the dialer, and a refresh view that asks the presenter to
 * query the order again. A successful query is forwarded to the hosting context when it implements
 * the pay-order callback. A failed query changes nothing. Dagger supplies the presenter through
 * initInject, with this fragment as its view.
 */
package org.pelrotor.learning.fragment.pay.failed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.pay.result.PaymentResultContract;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.widget.NoLineClickSpan;

public class PayFailedFragment extends LTBaseFragment<PayFailedContract.Presenter> implements PayFailedContract.View {

    /**
     * Used both as displayed text and in the tel URI, so the number shown and the number dialled
     * stay the same.
     */
    private static final String CUSTOMER_SERVER_PHONE_NUMBER = "400-000-0000";
    private static final String PAY_ORDER_REQUEST_KEY = "payOrderRequest";

    @BindView(R.id.tv_order_id)
    AppCompatTextView tvOrderId;
    @BindView(R.id.tv_refresh)
    AppCompatTextView tvRefresh;
    @BindView(R.id.tv_phone_prompt)
    AppCompatTextView tvPhonePrompt;
    @Inject
    PayFailedPresenter mPresenter;

    private PaymentResultContract.PayOrderCallback payOrderCallback;
    private PayOrderRequest payOrderRequest;

    /**
     * Stores the request as a parcelable argument so it survives fragment recreation; initData
     * reads it back under the same key.
     */
    public static PayFailedFragment newInstance(PayOrderRequest payOrderRequest) {
        Bundle args = new Bundle();
        args.putParcelable(PAY_ORDER_REQUEST_KEY, payOrderRequest);
        PayFailedFragment fragment = new PayFailedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void queryOrderSuccess() {
        // The callback is set in onAttach only when the host context implements it, so without
        // such a host a successful query has no effect.
        if (payOrderCallback != null) {
            payOrderCallback.payOrderSuccess();
        }
    }

    @Override
    public void queryOrderFailed() {
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The fragment passes itself into the module, so the presenter built here uses this
        // fragment as its view.
        DaggerPayFailedComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .payFailedModule(new PayFailedModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_payment_failed;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // LinkMovementMethod is what lets the click span on the phone number receive taps; without
        // it the span is drawn but never clicked.
        if (tvPhonePrompt != null) {
            tvPhonePrompt.setText(getPhonePromptStr());
            tvPhonePrompt.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Builds the prefix text followed by the phone number and spans only the number, from the
     * prefix length to the end. For example, a 5-character prefix plus the 12-character number
     * gives a span from 5 to 17.
     */
    private SpannableStringBuilder getPhonePromptStr() {
        String prefixStr = getString(R.string.format_contact_customer_server_with_colon);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getString(R.string.format_contact_customer_server_with_colon));
        stringBuilder.append(CUSTOMER_SERVER_PHONE_NUMBER);
        stringBuilder.setSpan( new NoLineClickSpan(CUSTOMER_SERVER_PHONE_NUMBER) {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CUSTOMER_SERVER_PHONE_NUMBER));
                // resolveActivity returns null when no app handles the dial intent, and in that
                // case the tap does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        }, prefixStr.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours exactly the same range as the click span with a fixed RGB value.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(0x1d, 0x5d, 0xa7)), prefixStr.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Arguments are present when the fragment is created through newInstance.
        if (getArguments() != null) {
            payOrderRequest = getArguments().getParcelable(PAY_ORDER_REQUEST_KEY);
        }
        // Runs after the request is read, because the order id text comes from it.
        refreshUIByOrder();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PaymentResultContract.PayOrderCallback) {
            payOrderCallback = (PaymentResultContract.PayOrderCallback) context;
        }
    }

    private void refreshUIByOrder() {
        if (tvOrderId != null) {
            tvOrderId.setText(getString(R.string.format_order_id_show, payOrderRequest.getOrderId()));
        }
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked() {
        // Passes the current activity and the stored request to the presenter's order-details
        // request.
        mPresenter.requestOrderDetails(getActivity(), payOrderRequest);
    }
}

/*
 * Shows one order to be paid and lets the user pick a payment channel. initInject builds the
 * payment component and fills mPresenter, initUI sets the title, and initData renders the
 * inherited payOrderRequest into the card colour, price, order id and title views. A click on
 * either channel view passes the order to the presenter with a channel string. thirdPaySuccess
 * then asks the presenter for that order's details.
 */
package org.pelrotor.learning.activity.pay;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.pay.base.BasePayActivity;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;
import org.pelrotor.learning.data.bussnis.pay.request.gift.GiftCardPayOrderRequest;
import org.pelrotor.learning.data.bussnis.pay.request.membership.MembershipCardPayOrderRequest;
import org.pelrotor.learning.utils.ResourceUtil;

public class PaymentActivity extends BasePayActivity<PaymentContract.Presenter> implements PaymentContract.View {
    @Inject
    PaymentPresenter mPresenter;
    @BindView(R.id.vip_card)
    CardView vipCard;
    @BindView(R.id.tv_card_title)
    AppCompatTextView tvCardTitle;
    @BindView(R.id.tv_total_price)
    AppCompatTextView tvTotalPrice;
    @BindView(R.id.tv_order_id)
    AppCompatTextView tvOrderId;
    @BindView(R.id.tv_alipay)
    AppCompatTextView tvAlipay;
    @BindView(R.id.tv_wxpay)
    AppCompatTextView tvWxpay;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.text_payment));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // refreshUI reads payOrderRequest with no null check, so the request must already be set
        // when this runs.
        refreshUI(payOrderRequest);
    }

    private void refreshUI(PayOrderRequest payOrderRequest) {
        vipCard.setCardBackgroundColor(ResourceUtil.getColor(this, payOrderRequest.getCardBgColor()));
        tvTotalPrice.setText(getString(R.string.format_price_show, payOrderRequest.getPrice()));
        tvOrderId.setText(getString(R.string.format_order_id_show, payOrderRequest.getOrderId()));
        // Only the two known request subclasses set a card title; any other PayOrderRequest leaves
        // tvCardTitle with its layout text.
        if (payOrderRequest instanceof MembershipCardPayOrderRequest) {
            tvCardTitle.setText(((MembershipCardPayOrderRequest) payOrderRequest).getMembershipCardTitle());
        } else if (payOrderRequest instanceof GiftCardPayOrderRequest) {
            tvCardTitle.setText(((GiftCardPayOrderRequest) payOrderRequest).getGiftCardTitle());
        }
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The activity passes itself into PaymentModule as the view, and the presenter receives it
        // from there through the component.
        DaggerPaymentComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .paymentModule(new PaymentModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wxpay})
    public void onViewClicked(View view) {
        // The channel string chosen here decides which order endpoint the presenter calls, for
        // example tv_wxpay leads to the "weChatPay" branch.
        switch (view.getId()) {
            case R.id.tv_alipay:
                // 支付宝
                mPresenter.requestPayOrder(this, payOrderRequest, "aliPay");
                break;
            case R.id.tv_wxpay:
                // 微信
                mPresenter.requestPayOrder(this, payOrderRequest, "weChatPay");
                break;
        }
    }

    @Override
    public void thirdPaySuccess() {
        // Runs when the third-party payment reports success and fetches details for the same
        // payOrderRequest that was just paid.
        mPresenter.requestOrderDetails(this, payOrderRequest);
    }

}

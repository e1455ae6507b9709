/*
 * Collects the constants used for payments: result codes, payment channels, trade types, order
 * statuses, product order types and alipay result codes. Each group has a matching Android typedef
 * annotation so lint can check that annotated values come from that group. Interface fields are
 * implicitly public, static and final, whether or not those words are written.
 */
package org.pelrotor.learning.data.bussnis.pay;

import android.support.annotation.IntDef;
import android.support.annotation.StringDef;

public interface PayConstant {


    @IntDef({PAY_RESPONSE_CODE_OK, PAY_RESPONSE_CODE_USER_CANCEL, PAY_RESPONSE_CODE_FAILED})
    public @interface PayResponseCode {}

    public static final @PayResponseCode
    int PAY_RESPONSE_CODE_OK = 0; // 支付成功

    public static final @PayResponseCode
    int PAY_RESPONSE_CODE_USER_CANCEL = -2; // 用户取消

    public static final @PayResponseCode
    int PAY_RESPONSE_CODE_FAILED = -1; // 支付失败或系统失败


    /**
     * These channel names are plain strings, checked by lint through StringDef and not by the
     * compiler.
     */
    @StringDef({PAY_CHANNEL_WECHAT_PAY, PAY_CHANNEL_ALIPAY})
    public @interface PayChannel {}

    public static final @PayChannel
    String PAY_CHANNEL_WECHAT_PAY = "weChatPay";

    public static final @PayChannel
    String PAY_CHANNEL_ALIPAY = "aliPay";


    @StringDef({TRADE_TYPE_APP, TRADE_TYPE_JSAPI, TRADE_TYPE_NATIVE, TRADE_TYPE_WAP})
    public @interface TradeType {}

    public static final @TradeType
    String TRADE_TYPE_APP = "APP";

    public static final @TradeType
    String TRADE_TYPE_JSAPI = "JSAPI";

    public static final @TradeType
    String TRADE_TYPE_NATIVE = "NATIVE";

    public static final @TradeType
    String TRADE_TYPE_WAP = "WAP";


    /**
     * Order statuses are numeric strings, not ints, so compare them with equals and not ==.
     */
    @StringDef({ORDER_STATUS_SUBMITTED, ORDER_STATUS_PAID, ORDER_STATUS_PAY_FAILED, ORDER_STATUS_EXPIRED})
    public @interface OrderStatus {}

    /**
     * These four constants leave out public static final, but as interface fields they are still
     * constants.
     */
    @OrderStatus String ORDER_STATUS_SUBMITTED = "0"; // 已提交
    @OrderStatus String ORDER_STATUS_PAID = "1"; // 已支付
    @OrderStatus String ORDER_STATUS_PAY_FAILED = "2"; // 支付失败
    @OrderStatus String ORDER_STATUS_EXPIRED = "3"; // 订单过期


    /**
     * This names the kind of product an order buys; code that branches on order type needs a case
     * for each of the three values.
     */
    @StringDef({PRODUCT_ORDER_TYPE_BUY_COURSE, PRODUCT_ORDER_TYPE_BUY_MEMBERSHIP_CARD,
            PRODUCT_ORDER_TYPE_BUY_GIFT_CARD})
    public @interface ProductOrderType {}

    public final static @ProductOrderType String PRODUCT_ORDER_TYPE_BUY_COURSE = "buyCourse";

    public final static @ProductOrderType
    String PRODUCT_ORDER_TYPE_BUY_MEMBERSHIP_CARD = "buyMembershipCard";

    public final static @ProductOrderType
    String PRODUCT_ORDER_TYPE_BUY_GIFT_CARD = "buyGiftCard";





    // 支付宝返回的code
    @StringDef({ALIPAY_RESULT_CODE_OK, ALIPAY_RESULT_CODE_USER_CANCEL})
    public @interface AliPayResultCode {}

    // 支付宝支付OK
    public static final @AliPayResultCode String ALIPAY_RESULT_CODE_OK = "9000";

    // 用户取消
    public static final @AliPayResultCode
    String ALIPAY_RESULT_CODE_USER_CANCEL = "6001";


}

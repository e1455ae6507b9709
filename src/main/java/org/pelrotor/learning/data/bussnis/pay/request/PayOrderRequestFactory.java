/*
 * Builds the gift card and membership card payment requests from a card and its order. The order
 * supplies the ids, customer and real price; the card supplies the title and background colour;
 * LTLogicUtils supplies the device info. One shared instance is created lazily through
 * getInstance. Neither method sets the pay channel, so it stays null on the returned request until
 * a caller sets it, while the trade type keeps the "APP" default from the base constructor.
 */
package org.pelrotor.learning.data.bussnis.pay.request;

import org.pelrotor.learning.data.bean.card.gift.GiftCard;
import org.pelrotor.learning.data.bean.card.membership.MembershipCard;
import org.pelrotor.learning.data.bean.pay.gift.GiftCardOrder;
import org.pelrotor.learning.data.bean.pay.membership.MembershipCardOrder;
import org.pelrotor.learning.data.bussnis.pay.request.gift.GiftCardPayOrderRequest;
import org.pelrotor.learning.data.bussnis.pay.request.membership.MembershipCardPayOrderRequest;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

public class PayOrderRequestFactory {
    private static PayOrderRequestFactory mInstance;

    private PayOrderRequestFactory() {

    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static PayOrderRequestFactory getInstance() {
        if (mInstance == null) {
            synchronized (PayOrderRequestFactory.class) {
                if (mInstance == null) {
                    mInstance = new PayOrderRequestFactory();
                }
            }
        }
        return mInstance;
    }

    /**
     * The product type "buyMembershipCard" is already set by the request's constructor. The
     * order's getId becomes orderId, and getMembershipCardId becomes membershipId.
     */
    public MembershipCardPayOrderRequest createMembershipCardPayOrderRequest(MembershipCard membershipCard, MembershipCardOrder membershipCardOrder) {
        MembershipCardPayOrderRequest membershipCardPayOrderRequest = new MembershipCardPayOrderRequest();
        membershipCardPayOrderRequest.setActivityId(membershipCardOrder.getActivityId());
        membershipCardPayOrderRequest.setMembershipId(membershipCardOrder.getMembershipCardId());
        membershipCardPayOrderRequest.setDeviceInfo(LTLogicUtils.getDeviceInfo());
        membershipCardPayOrderRequest.setOrderId(membershipCardOrder.getId());
        membershipCardPayOrderRequest.setCustomerId(membershipCardOrder.getCustomerId());
        // The price is stored as the String.valueOf text of the order's real price, not as a
        // number.
        membershipCardPayOrderRequest.setPrice(String.valueOf(membershipCardOrder.getRealPrice()));
        membershipCardPayOrderRequest.setMembershipCardTitle(membershipCard.getTitle());
        membershipCardPayOrderRequest.setCardBgColor(membershipCard.getCardBgColor());
        return membershipCardPayOrderRequest;
    }

    /**
     * Mirrors the membership builder for gift cards. The product type "buyGiftCard" comes from the
     * constructor, and the gift card id is taken from the order rather than the card.
     */
    public GiftCardPayOrderRequest createGiftCardPayOrderRequest(GiftCard giftCard, GiftCardOrder giftCardOrder) {
        GiftCardPayOrderRequest giftCardPayOrderRequest=new GiftCardPayOrderRequest();
        giftCardPayOrderRequest.setGiftCardId(giftCardOrder.getGiftCardId());
        giftCardPayOrderRequest.setCardBgColor(giftCard.getCardBgColor());
        giftCardPayOrderRequest.setCustomerId(giftCardOrder.getCustomerId());
        giftCardPayOrderRequest.setDeviceInfo(LTLogicUtils.getDeviceInfo());
        giftCardPayOrderRequest.setOrderId(giftCardOrder.getId());
        giftCardPayOrderRequest.setPrice(String.valueOf(giftCardOrder.getRealPrice()));
        giftCardPayOrderRequest.setGiftCardTitle(giftCard.getTitle());
        return giftCardPayOrderRequest;
    }
}

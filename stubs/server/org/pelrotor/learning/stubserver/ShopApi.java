// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the app's backend (test stand-in, not shipped): membership cards, gift cards and
 * their orders on the stand-in server. Orders are created and their WeChat Pay / Alipay pay orders
 * are made, but nothing is ever paid: an order stays "0" (pending) until it expires ("3").
 * Memberships come from redeem codes (seed) and from gift-card codes bought by other users (the
 * seed's purchased cards), through exchangeGift.
 */
final class ShopApi {

    private final Ctx ctx;
    private final Store store;
    private final Seed seed;

    ShopApi(Ctx ctx) {
        this.ctx = ctx;
        this.store = ctx.store;
        this.seed = ctx.seed;
    }

    void register(StubServer s) {
        s.on("GET", "cardList", this::membershipCards);
        s.on("POST", "membershipInitOrder", this::membershipOrder);
        s.on("GET", "membershipInitOrder", r -> orderDetails(r, "membership"));
        s.on("POST", "unifiedorder/membership", r -> payOrder(r, "membership", "weChatPay"));
        s.on("POST", "alipay/membership/apptradePrecreate", r -> payOrder(r, "membership", "aliPay"));
        s.on("GET", "gift/cardList", this::giftCards);
        s.on("POST", "giftInitOrder", this::giftOrder);
        s.on("GET", "giftInitOrder", r -> orderDetails(r, "gift"));
        s.on("POST", "unifiedorder/payGift", r -> payOrder(r, "gift", "weChatPay"));
        s.on("POST", "alipay/payGift/apptradePrecreate", r -> payOrder(r, "gift", "aliPay"));
        s.on("GET", "purchaseGiftRecordList", this::purchasedGiftCards);
        s.on("POST", "saveGiftContent", this::saveGiftContent);
        s.on("GET", "exchangeGift", this::exchange);
        s.on("GET", "exchangeGiftRecord", this::exchangeRecords);
    }

    private static boolean samePrice(double a, double b) {
        return Math.abs(a - b) < 0.005;
    }

    private static double price(Req r) throws ApiException {
        try {
            return Double.parseDouble(r.req("price", "缺少价格"));
        } catch (NumberFormatException e) {
            throw new ApiException(Codes.PARAM, "价格格式错误");
        }
    }

    // ---------------------------------------------------------------- membership

    private JsonObject membershipCards(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : seed.membershipCards.values()) {
            list.add(J.pub(c));
        }
        return Ctx.ok(J.o("list", list, "banner", "static/img/vip-banner.png"));
    }

    private JsonObject membershipOrder(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String cardId = r.req("membershipCardId", "缺少会员卡id");
        JsonObject card = seed.membershipCards.get(cardId);
        if (card == null) {
            throw new ApiException(Codes.NOT_FOUND, "会员卡不存在");
        }
        double price = price(r);
        boolean student = a.student != null && "1".equals(a.student.status);
        boolean activity = J.arr(card, "activityList").size() > 0;
        boolean ok = samePrice(price, J.number(card, "price", -1))
                || (activity && samePrice(price, J.number(card, "realPrice", -1)))
                || (student && samePrice(price, J.number(card, "studentPrice", -1)));
        if (!ok) {
            throw new ApiException(Codes.PRICE_WRONG, "价格与会员卡不符");
        }
        Store.Order o = newOrder("membership", a, cardId, price);
        o.activityId = r.opt("activityId");
        return Ctx.withToken(Ctx.ok(orderJson(o), "订单已创建"), ctx.validToken(r));
    }

    // ---------------------------------------------------------------- gift cards

    private JsonObject giftCards(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : seed.giftCards.values()) {
            list.add(J.pub(c));
        }
        return Ctx.ok(list);
    }

    private JsonObject giftOrder(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String cardId = r.req("giftCardCategoryId", "缺少礼品卡id");
        JsonObject card = seed.giftCards.get(cardId);
        if (card == null) {
            throw new ApiException(Codes.NOT_FOUND, "礼品卡不存在");
        }
        double price = price(r);
        if (!samePrice(price, J.number(card, "price", -1))) {
            throw new ApiException(Codes.PRICE_WRONG, "价格与礼品卡不符");
        }
        Store.Order o = newOrder("gift", a, cardId, price);
        o.deviceInfo = r.opt("deviceDetailInfo");
        return Ctx.withToken(Ctx.ok(orderJson(o), "订单已创建"), ctx.validToken(r));
    }

    // ---------------------------------------------------------------- orders

    private Store.Order newOrder(String kind, Store.Account a, String cardId, double price) {
        Store.Order o = new Store.Order();
        o.id = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + store.randomCode(6, "0123456789");
        o.kind = kind;
        o.customerId = a.id;
        o.cardId = cardId;
        o.price = price;
        o.realPrice = price;
        o.createTime = ctx.now();
        store.orders.put(o.id, o);
        return o;
    }

    private String status(Store.Order o) {
        if ("0".equals(o.status)
                && ctx.now() - o.createTime > ctx.seed.rule("orderExpireMinutes", 30) * 60000L) {
            o.status = "3";
        }
        return o.status;
    }

    /** MembershipCardOrder or GiftCardOrder (both extend Order). */
    private JsonObject orderJson(Store.Order o) {
        boolean membership = "membership".equals(o.kind);
        JsonObject card = membership ? seed.membershipCards.get(o.cardId) : seed.giftCards.get(o.cardId);
        JsonObject j = J.o("id", o.id, "orderId", o.id, "orderNo", o.id, "customerId", o.customerId,
                "price", o.price, "realPrice", o.realPrice, "status", status(o),
                "createTime", String.valueOf(o.createTime), "title", J.str(card, "title"),
                "payChannel", o.payChannel);
        if (membership) {
            J.put(j, "membershipCardId", o.cardId);
            J.put(j, "activityId", o.activityId);
            j.add("activities", J.copy(J.arr(card, "activityList")));
        } else {
            J.put(j, "giftCardId", o.cardId);
        }
        return j;
    }

    private Store.Order order(Req r, String kind, String customerId) throws ApiException {
        Store.Order o = store.orders.get(r.req("orderId", "缺少订单号"));
        if (o == null || !o.kind.equals(kind)) {
            throw new ApiException(Codes.NOT_FOUND, "订单不存在");
        }
        if (!o.customerId.equals(customerId)) {
            throw new ApiException(Codes.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    private JsonObject orderDetails(Req r, String kind) throws ApiException {
        Store.Account a = ctx.user(r);
        return Ctx.withToken(Ctx.ok(orderJson(order(r, kind, a.id))), ctx.validToken(r));
    }

    /** The pay order of one channel; the order itself stays unpaid. */
    private JsonObject payOrder(Req r, String kind, String channel) throws ApiException {
        Store.Account a = ctx.user(r);
        Store.Order o = order(r, kind, a.id);
        String cardId = r.opt("membership".equals(kind) ? "membershipId" : "giftCardId");
        if (cardId != null && !cardId.equals(o.cardId)) {
            throw new ApiException(Codes.PARAM, "订单与商品不符");
        }
        String price = r.opt("price");
        if (price != null) {
            try {
                if (!samePrice(Double.parseDouble(price), o.realPrice)) {
                    throw new ApiException(Codes.PRICE_WRONG, "支付金额与订单不符");
                }
            } catch (NumberFormatException e) {
                throw new ApiException(Codes.PARAM, "价格格式错误");
            }
        }
        if (!"0".equals(status(o))) {
            throw new ApiException(Codes.PARAM, "订单已失效，请重新下单");
        }
        o.payChannel = channel;
        o.tradeNo = o.id + "-" + store.randomHex(4);
        String nonce = store.randomHex(16);
        String timestamp = String.valueOf(ctx.now() / 1000);
        if ("weChatPay".equals(channel)) {
            // The signing values here are made up rather than issued by WeChat Pay: the prepay id
            // is random hex and the sign is an upper-cased MD5 of trade number, nonce and
            // timestamp. WeChat Pay instead signs the full sorted parameter set with the merchant
            // key, so a real WeChat SDK would not accept this reply.
            JsonObject wx = J.o("appId", "wx-stub-app", "partnerId", "1900000109", "mchId", "1900000109",
                    "prepayId", "wx" + store.randomHex(14), "nonceStr", nonce, "timestamp", timestamp,
                    "packageValue", "Sign=WXPay", "sign", Store.md5(o.tradeNo + nonce + timestamp).toUpperCase(Locale.ROOT),
                    "outTradeNo", o.tradeNo, "orderId", o.id);
            return Ctx.withToken(Ctx.ok(wx), ctx.validToken(r));
        }
        // The Alipay order string names sign_type RSA2 but carries random hex as its sign, where
        // Alipay expects an RSA2 signature over the request parameters, so only a client that
        // skips signature checks can use it.
        String body = "app_id=stub-alipay-app&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.tradeNo
                + "&total_amount=" + String.format(Locale.ROOT, "%.2f", o.realPrice)
                + "&timestamp=" + timestamp + "&sign_type=RSA2&sign=" + store.randomHex(16);
        return Ctx.withToken(Ctx.ok(J.o("outTradeNo", o.tradeNo, "success", true, "body", body)), ctx.validToken(r));
    }

    // ---------------------------------------------------------------- purchased gift cards

    private String status(Store.GiftCode g) {
        if ("0".equals(g.status) && g.endTime < ctx.now()) {
            return "2";
        }
        return g.status;
    }

    /** PurchasedGiftCard; its id is the code to be redeemed. */
    private JsonObject giftCodeJson(Store.GiftCode g) {
        JsonObject card = seed.giftCards.get(g.giftCardId);
        Store.Account taker = g.exchangeCustomerId == null ? null : store.accounts.get(g.exchangeCustomerId);
        JsonObject o = J.o("id", g.code, "code", g.code, "giftCardId", g.giftCardId,
                "title", J.str(card, "title"), "price", J.number(card, "price", 0),
                "color", J.integer(card, "cardBgColor", 0), "cardBgColor", J.integer(card, "cardBgColor", 0),
                "createTime", String.valueOf(g.createTime), "endTime", String.valueOf(g.endTime),
                "status", status(g), "giftContent", g.giftContent);
        if (taker != null) {
            J.put(o, "exchangeCustomerId", taker.id);
            J.put(o, "exchangeCustomerName", taker.nickname);
            J.put(o, "exchangeTime", String.valueOf(g.exchangeTime));
        }
        return o;
    }

    private JsonObject purchasedGiftCards(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        List<Store.GiftCode> mine = new ArrayList<>();
        for (Store.GiftCode g : store.giftCodes.values()) {
            if (a.id.equals(g.owner)) {
                mine.add(g);
            }
        }
        mine.sort((x, y) -> Long.compare(y.createTime, x.createTime));
        JsonArray list = new JsonArray();
        for (Store.GiftCode g : mine) {
            list.add(giftCodeJson(g));
        }
        return Ctx.withToken(Ctx.ok(list), ctx.validToken(r));
    }

    /** Saves the greeting of a card to give; data is the reference the share link carries. */
    private JsonObject saveGiftContent(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String code = r.req("id", "缺少礼品卡").toUpperCase(Locale.ROOT);
        Store.GiftCode g = store.giftCodes.get(code);
        if (g == null || !a.id.equals(g.owner)) {
            throw new ApiException(Codes.NOT_FOUND, "礼品卡不存在");
        }
        if (!"0".equals(status(g))) {
            throw new ApiException(Codes.PARAM, "1".equals(g.status) ? "该礼品卡已被兑换" : "该礼品卡已过期");
        }
        String content = r.raw("giftContent");
        if (content != null && content.length() > 200) {
            throw new ApiException(Codes.PARAM, "赠言不能超过200字");
        }
        g.giftContent = content == null ? "" : content.trim();
        if (g.refId == null) {
            g.refId = store.randomHex(8);
        }
        return Ctx.withToken(Ctx.ok(g.refId, "保存成功"), ctx.validToken(r));
    }

    // ---------------------------------------------------------------- redeem

    private JsonObject exchange(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String code = r.req("code", "请输入兑换码").toUpperCase(Locale.ROOT);
        String title;
        int days;
        Store.Redeem redeem = store.redeems.get(code);
        Store.GiftCode gift = store.giftCodes.get(code);
        if (redeem != null) {
            if (redeem.endTime != null && redeem.endTime < ctx.now()) {
                throw new ApiException(Codes.REDEEM_EXPIRED, "兑换码已过期");
            }
            for (JsonObject done : a.exchanges) {
                if (code.equals(J.str(done, "id"))) {
                    throw new ApiException(Codes.REDEEM_USED, "您已使用过该兑换码");
                }
            }
            if (redeem.usesLeft <= 0) {
                throw new ApiException(Codes.REDEEM_USED, "兑换码已被使用");
            }
            redeem.usesLeft--;
            title = redeem.title;
            days = redeem.days;
        } else if (gift != null) {
            String st = status(gift);
            if ("1".equals(st)) {
                throw new ApiException(Codes.REDEEM_USED, "兑换码已被使用");
            }
            if ("2".equals(st)) {
                throw new ApiException(Codes.REDEEM_EXPIRED, "兑换码已过期");
            }
            JsonObject card = seed.giftCards.get(gift.giftCardId);
            title = J.str(card, "title", "礼品卡");
            days = J.integer(card, "days", 30);
            gift.status = "1";
            gift.exchangeCustomerId = a.id;
            gift.exchangeTime = ctx.now();
            Store.Account owner = store.accounts.get(gift.owner);
            if (owner != null && owner != a) {
                ctx.message(owner, "礼品卡已兑换", "“" + a.nickname + "”兑换了您赠送的" + title, "membership", "");
            }
        } else {
            throw new ApiException(Codes.REDEEM_INVALID, "兑换码无效");
        }
        ctx.addVipDays(a, days);
        a.exchanges.add(J.o("id", code, "code", code, "title", title, "days", days,
                "createTime", String.valueOf(ctx.now()), "customerId", a.id, "deviceInfo", r.opt("deviceInfo")));
        String until = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(a.vipEnd));
        return Ctx.withToken(Ctx.ok(ctx.userInfo(a), "兑换成功，会员有效期至" + until), ctx.validToken(r));
    }

    private JsonObject exchangeRecords(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (int i = a.exchanges.size() - 1; i >= 0; i--) {
            list.add(J.pub(a.exchanges.get(i)));
        }
        return Ctx.withToken(Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 15))),
                ctx.validToken(r));
    }
}

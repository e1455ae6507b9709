// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the app's backend (test stand-in, not shipped): what every handler of the stand-in
 * server shares: the seed, the state, the ResponseProtocol envelope, paging into LTListData, and
 * who is asking (token and customerId).
 *
 * Tokens: login, registration, third-party login and password reset answer with a new token in
 * ResponseProtocol.token. A request shows its token in one of the headers "token",
 * "access_token", "Authorization" (optionally "Bearer "-prefixed) or "X-Token", or in a
 * parameter "token"/"access_token". A token that is shown but unknown (logged out, replaced by a
 * password reset) is answered with 10024 on every endpoint that acts for a user. Without any token
 * the customerId parameter alone is trusted, unless system property lt.server.requireToken is
 * true.
 */
final class Ctx {

    final Seed seed;
    final Store store;
    final boolean requireToken;
    private final StubServer server;

    Ctx(StubServer server, Seed seed, Store store) {
        this.server = server;
        this.seed = seed;
        this.store = store;
        this.requireToken = Boolean.parseBoolean(System.getProperty("lt.server.requireToken", "false"));
    }

    String baseUrl() {
        return server.baseUrl();
    }

    long now() {
        return System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- envelope

    static JsonObject ok(Object data) {
        return ok(data, "成功");
    }

    static JsonObject ok(Object data, String msg) {
        JsonObject o = J.o("code", Codes.OK, "msg", msg);
        if (data != null) {
            o.add("data", J.el(data));
        }
        return o;
    }

    static JsonObject fail(int code, String msg) {
        return J.o("code", code, "msg", msg);
    }

    /** The same answer with the caller's token in ResponseProtocol.token. */
    static JsonObject withToken(JsonObject resp, String token) {
        if (token != null) {
            resp.addProperty("token", token);
        }
        return resp;
    }

    static JsonObject noData() {
        return fail(Codes.NO_DATA, "暂无数据");
    }

    /**
     * LTListData {pages {countPage, endIndex, nowPage, pageSize, startIndex, total}, list}. Pages
     * count from 1; a page past the end gives an empty list.
     */
    static JsonObject page(List<JsonObject> all, int currentPage, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int nowPage = currentPage <= 0 ? 1 : currentPage;
        int total = all.size();
        int countPage = (total + size - 1) / size;
        long start = Math.min((long) (nowPage - 1) * size, total);
        long end = Math.min(start + size, total);
        JsonArray list = new JsonArray();
        for (long i = start; i < end; i++) {
            list.add(all.get((int) i));
        }
        JsonObject pages = J.o("countPage", countPage, "endIndex", end, "nowPage", nowPage,
                "pageSize", size, "startIndex", start, "total", total);
        return J.o("pages", pages, "list", list);
    }

    // ---------------------------------------------------------------- who asks

    static String presentedToken(Req r) {
        String[] headers = {"token", "access_token", "Authorization", "X-Token", "accessToken"};
        for (String h : headers) {
            String v = r.header(h);
            if (v != null && !v.trim().isEmpty()) {
                v = v.trim();
                if (v.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    v = v.substring(7).trim();
                }
                if (!v.isEmpty() && !"null".equals(v)) {
                    return v;
                }
            }
        }
        String p = r.opt("token");
        return p != null ? p : r.opt("access_token");
    }

    /** The account the request acts for; 10024/10025 when it cannot be trusted. */
    Store.Account user(Req r) throws ApiException {
        return user(r, r.opt("customerId"));
    }

    Store.Account user(Req r, String customerId) throws ApiException {
        String token = presentedToken(r);
        if (token != null) {
            String owner = store.tokens.get(token);
            if (owner == null) {
                throw new ApiException(Codes.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (customerId != null && !customerId.equals(owner)) {
                throw new ApiException(Codes.TOKEN_USER, "登录信息不一致，请重新登录");
            }
            Store.Account a = store.accounts.get(owner);
            if (a == null) {
                throw new ApiException(Codes.TOKEN_USER, "用户不存在，请重新登录");
            }
            return a;
        }
        if (requireToken || customerId == null) {
            throw new ApiException(Codes.TOKEN_INVALID, "请先登录");
        }
        Store.Account a = store.accounts.get(customerId);
        if (a == null) {
            throw new ApiException(Codes.TOKEN_USER, "用户不存在，请重新登录");
        }
        return a;
    }

    /**
     * For endpoints that work without a user but act for one when asked: null when the request
     * names nobody (no token, no customerId), otherwise like user(r).
     */
    Store.Account optionalUser(Req r) throws ApiException {
        if (presentedToken(r) == null && r.opt("customerId") == null) {
            return null;
        }
        return user(r);
    }

    /** The account behind the request when there is one; never refuses (for public content). */
    Store.Account viewer(Req r) {
        String token = presentedToken(r);
        String owner = token == null ? null : store.tokens.get(token);
        String customerId = r.opt("customerId");
        if (customerId != null) {
            if (owner != null && !owner.equals(customerId)) {
                return store.accounts.get(owner);
            }
            if (token != null && owner == null) {
                return null;
            }
            return store.accounts.get(customerId);
        }
        return owner == null ? null : store.accounts.get(owner);
    }

    /** The token shown by the request if it is valid, for echoing in ResponseProtocol.token. */
    String validToken(Req r) {
        String t = presentedToken(r);
        return t != null && store.tokens.containsKey(t) ? t : null;
    }

    // ---------------------------------------------------------------- the user

    /** UserInfoData, named as its fields (and @SerializedName values) are. */
    JsonObject userInfo(Store.Account a) {
        JsonObject o = new JsonObject();
        J.put(o, "id", a.id);
        J.put(o, "nickname", a.nickname);
        J.put(o, "phone", a.phone == null ? "" : a.phone);
        J.put(o, "email", a.email == null ? "" : a.email);
        J.put(o, "username", a.account());
        J.put(o, "gender", a.gender);
        J.put(o, "status", a.status);
        J.put(o, "header_url", a.headerUrl == null ? "" : J.resolveUrl(a.headerUrl, baseUrl()));
        J.put(o, "createTime", String.valueOf(a.createTime));
        if (a.vipEnd != null) {
            J.put(o, "endTime", String.valueOf(a.vipEnd));
        }
        J.put(o, "professional", a.student != null && "1".equals(a.student.status) ? "1" : "0");
        J.put(o, "isTag", String.valueOf(a.tags.size()));
        int methods = (Store.notEmpty(a.phone) ? 1 : 0) + (Store.notEmpty(a.email) ? 1 : 0) + a.thirds.size();
        J.put(o, "accountNum", methods);
        J.put(o, "invitationCode", a.invitationCode);
        J.put(o, "isboundPhone", J.flag(Store.notEmpty(a.phone)));
        J.put(o, "isboundEmail", J.flag(Store.notEmpty(a.email)));
        J.put(o, "isboundWeChat", J.flag(a.thirds.containsKey("weixin")));
        J.put(o, "isboundWeibo", J.flag(a.thirds.containsKey("weibo")));
        J.put(o, "isboundqq", J.flag(a.thirds.containsKey("qq")));
        J.put(o, "isNewCustomer", J.flag(a.newCustomer));
        J.put(o, "wxNickname", nick(a, "weixin"));
        J.put(o, "wbNickname", nick(a, "weibo"));
        J.put(o, "qqNickname", nick(a, "qq"));
        return o;
    }

    private static String nick(Store.Account a, String platform) {
        Store.Third t = a.thirds.get(platform);
        return t == null ? "" : t.nickname == null ? "" : t.nickname;
    }

    /** Extends (or starts) the account's membership by days. */
    void addVipDays(Store.Account a, int days) {
        long base = a.isVip(now()) ? a.vipEnd : now();
        a.vipEnd = base + days * 86400000L;
    }

    void message(Store.Account a, String title, String content, String resourceType, String resourceId) {
        Store.Message m = new Store.Message();
        m.id = store.newId();
        m.title = title;
        m.content = content;
        m.resourceType = resourceType;
        m.resourceId = resourceId;
        m.createTime = now();
        a.messages.add(m);
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    static <T> List<T> list() {
        return new ArrayList<>();
    }
}

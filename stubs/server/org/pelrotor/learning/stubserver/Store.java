// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the app's backend (test stand-in, not shipped): the whole mutable state of the
 * stand-in server, in memory: accounts, tokens, verification codes, comments, likes, collections,
 * study progress, orders, gift cards and redeem codes, feedback and sign-ups. Everything starts
 * from the seed and is lost when the server stops. Callers hold the server's lock.
 */
final class Store {

    static final class Third {
        String openId;
        String nickname;
        String avatar;
        String json;
    }

    static final class Student {
        String schoolName;
        String studentNo;
        String startDate;
        String endDate;
        String realname;
        String status = "0";
        long createTime;
    }

    static final class CourseStudy {
        String courseId;
        long startedAt;
        long lastAt;
        String lastSectionId;
        final Set<String> completed = new LinkedHashSet<>();
        final Map<String, Long> seconds = new HashMap<>();
    }

    static final class Account {
        String id;
        String phone;
        String email;
        /** MD5 (32 lowercase hex) of the plain password; null for accounts made by third-party login. */
        String pwdMd5;
        String nickname;
        String gender = "0";
        String headerUrl;
        long createTime;
        String status = "1";
        Long vipEnd;
        String invitationCode;
        String inviterId;
        boolean newCustomer;
        final Map<String, Third> thirds = new HashMap<>(); // "weixin", "weibo", "qq"
        Student student;
        final List<String> tags = new ArrayList<>();
        long messagesReadAt;
        /** "course:1001" and so on, to the time of collecting; newest last. */
        final LinkedHashMap<String, Long> collections = new LinkedHashMap<>();
        /** "news:5001", "funnyArt:6001" (likes) and "live:2001" (concerns). */
        final Set<String> likes = new HashSet<>();
        final LinkedHashMap<String, CourseStudy> study = new LinkedHashMap<>();
        /** Section id to {cutoff position ms, time saved}. */
        final Map<String, long[]> cutoffs = new HashMap<>();
        final List<JsonObject> exchanges = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();

        boolean hasLoginMethod() {
            return notEmpty(phone) || notEmpty(email) || !thirds.isEmpty();
        }

        boolean isVip(long now) {
            return vipEnd != null && vipEnd > now;
        }

        String account() {
            return notEmpty(phone) ? phone : notEmpty(email) ? email : nickname;
        }
    }

    static final class Code {
        String target;
        String code;
        String msgType;
        long expires;
    }

    static final class Comment {
        String id;
        /** "news", "live", "funnyArt" or "section". */
        String type;
        String targetId;
        String courseId;
        String fromId;
        String toId;
        String replyToCommentId;
        String content;
        long createTime;
    }

    static final class Evaluation {
        String id;
        String courseId;
        String fromId;
        String score;
        String content;
        long createTime;
    }

    static final class Order {
        String id;
        /** "membership" or "gift". */
        String kind;
        String customerId;
        String cardId;
        double price;
        double realPrice;
        String activityId;
        String deviceInfo;
        long createTime;
        String status = "0";
        String payChannel;
        String tradeNo;
    }

    static final class GiftCode {
        String code;
        String owner;
        String giftCardId;
        long createTime;
        long endTime;
        String status = "0";
        String exchangeCustomerId;
        long exchangeTime;
        String giftContent;
        String refId;
    }

    static final class Redeem {
        String code;
        String title;
        int days;
        int usesLeft;
        Long endTime;
    }

    static final class Message {
        String id;
        String title;
        String content;
        String resourceType;
        String resourceId;
        long createTime;
    }

    private final SecureRandom random = new SecureRandom();
    private final File outbox;
    private long nextId = 100000;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, GiftCode> giftCodes = new LinkedHashMap<>();
    final Map<String, Redeem> redeems = new LinkedHashMap<>();
    final List<Message> broadcast = new ArrayList<>();
    /** Likes/concerns/collections added on top of the seed's counts, per "type:id". */
    final Map<String, Integer> likeCounts = new HashMap<>();
    final Map<String, Integer> collectCounts = new HashMap<>();
    final Map<String, Integer> views = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> signups = new ArrayList<>();
    final List<JsonObject> photographs = new ArrayList<>();
    final List<JsonObject> shares = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    Store(Seed seed, File outbox) {
        this.outbox = outbox;
        for (JsonElement e : seed.list("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = new Account();
            a.id = J.str(u, "id");
            a.phone = J.str(u, "phone");
            a.email = J.str(u, "email");
            String pw = J.str(u, "password");
            a.pwdMd5 = pw == null ? null : md5(pw);
            a.nickname = J.str(u, "nickname", a.phone);
            a.gender = J.str(u, "gender", "0");
            a.headerUrl = J.str(u, "headerUrl");
            a.createTime = Long.parseLong(J.str(u, "createTime", String.valueOf(seed.loadedAt)));
            String end = J.str(u, "endTime");
            a.vipEnd = end == null ? null : Long.valueOf(end);
            a.invitationCode = J.str(u, "invitationCode", newInvitationCode());
            a.inviterId = J.str(u, "inviterId");
            for (JsonElement x : J.arr(u, "exchanges")) {
                JsonObject ex = x.getAsJsonObject();
                a.exchanges.add(J.o("id", J.str(ex, "code"), "code", J.str(ex, "code"), "title", J.str(ex, "title"),
                        "days", J.integer(ex, "days", 0), "createTime", J.str(ex, "createTime"), "customerId", a.id));
            }
            long t = a.createTime;
            for (JsonElement x : J.arr(u, "collections")) {
                String key = x.getAsString();
                a.collections.put(key, ++t);
                add(key, collectCounts, 1);
            }
            for (JsonElement x : J.arr(u, "study")) {
                JsonObject st = x.getAsJsonObject();
                CourseStudy cs = new CourseStudy();
                cs.courseId = J.str(st, "courseId");
                cs.startedAt = Long.parseLong(J.str(st, "startedAt", String.valueOf(a.createTime)));
                cs.lastAt = Long.parseLong(J.str(st, "lastAt", String.valueOf(cs.startedAt)));
                cs.lastSectionId = J.str(st, "lastSectionId");
                for (JsonElement done : J.arr(st, "completed")) {
                    cs.completed.add(done.getAsString());
                    cs.seconds.put(done.getAsString(), 600L);
                }
                a.study.put(cs.courseId, cs);
            }
            accounts.put(a.id, a);
            bumpId(a.id);
        }
        for (JsonElement e : seed.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            Comment cm = new Comment();
            cm.id = newId();
            cm.type = J.str(c, "type");
            cm.targetId = J.str(c, "targetId");
            if ("section".equals(cm.type)) {
                JsonObject section = seed.sections.get(cm.targetId);
                cm.courseId = section == null ? null : J.str(section, "_courseId");
            }
            cm.fromId = J.str(c, "fromId");
            cm.content = J.str(c, "content");
            cm.createTime = Long.parseLong(J.str(c, "createTime"));
            comments.add(cm);
        }
        for (JsonElement e : seed.list("evaluations")) {
            JsonObject c = e.getAsJsonObject();
            Evaluation ev = new Evaluation();
            ev.id = newId();
            ev.courseId = J.str(c, "courseId");
            ev.fromId = J.str(c, "fromId");
            ev.score = J.str(c, "score", "5");
            ev.content = J.str(c, "content");
            ev.createTime = Long.parseLong(J.str(c, "createTime"));
            evaluations.add(ev);
        }
        for (JsonElement e : seed.list("purchasedGiftCards")) {
            JsonObject c = e.getAsJsonObject();
            GiftCode g = new GiftCode();
            g.code = J.str(c, "code");
            g.owner = J.str(c, "owner");
            g.giftCardId = J.str(c, "giftCardId");
            g.createTime = Long.parseLong(J.str(c, "createTime"));
            g.endTime = Long.parseLong(J.str(c, "endTime"));
            g.status = J.str(c, "status", "0");
            g.exchangeCustomerId = J.str(c, "exchangeCustomerId");
            String t = J.str(c, "exchangeTime");
            g.exchangeTime = t == null ? 0 : Long.parseLong(t);
            giftCodes.put(g.code.toUpperCase(Locale.ROOT), g);
        }
        for (JsonElement e : seed.list("redeemCodes")) {
            JsonObject c = e.getAsJsonObject();
            Redeem r = new Redeem();
            r.code = J.str(c, "code");
            r.title = J.str(c, "title");
            r.days = J.integer(c, "days", 7);
            r.usesLeft = J.integer(c, "uses", 1);
            String end = J.str(c, "endTime");
            r.endTime = end == null ? null : Long.valueOf(end);
            redeems.put(r.code.toUpperCase(Locale.ROOT), r);
        }
        for (JsonElement e : seed.list("messages")) {
            JsonObject c = e.getAsJsonObject();
            Message m = new Message();
            m.id = J.str(c, "id");
            m.title = J.str(c, "title");
            m.content = J.str(c, "content");
            m.resourceType = J.str(c, "resourceType");
            m.resourceId = J.str(c, "resourceId");
            m.createTime = Long.parseLong(J.str(c, "createTime"));
            broadcast.add(m);
        }
    }

    // ---------------------------------------------------------------- ids, tokens, codes

    String newId() {
        return String.valueOf(++nextId);
    }

    private void bumpId(String id) {
        try {
            nextId = Math.max(nextId, Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // non-numeric seed ids do not affect the counter
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.ROOT, "%02x", x & 0xff));
        }
        return sb.toString();
    }

    String randomCode(int length, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    String newInvitationCode() {
        String c;
        do {
            c = randomCode(6, "ABCDEFGHJKMNPQRSTUVWXYZ23456789");
        } while (accountByInvitationCode(c) != null);
        return c;
    }

    String issueToken(Account a) {
        String t = randomHex(16);
        tokens.put(t, a.id);
        return t;
    }

    /** Drops every token of the account (logout, password reset, last login method removed). */
    void dropTokens(String accountId) {
        Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator();
        while (it.hasNext()) {
            if (accountId.equals(it.next().getValue())) {
                it.remove();
            }
        }
    }

    /** A new 6-digit code for the target, written to the console and appended to the outbox file. */
    String newVerifyCode(String target, String msgType, int validMinutes) {
        Code c = new Code();
        c.target = target;
        c.msgType = msgType;
        c.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        c.expires = System.currentTimeMillis() + validMinutes * 60000L;
        codes.put(norm(target), c);
        System.out.println("[stub-server] CODE " + target + " " + c.code + " (msgType " + msgType + ")");
        writeOutbox("CODE " + target + " " + c.code + "\n");
        return c.code;
    }

    private void writeOutbox(String line) {
        if (outbox == null) {
            return;
        }
        File dir = outbox.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(outbox, true), Req.UTF8)) {
            w.write(line);
        } catch (IOException e) {
            System.out.println("[stub-server] cannot write outbox " + outbox + ": " + e);
        }
    }

    /** Checks and uses up the last code sent to target. */
    void checkCode(String target, String code) throws ApiException {
        if (target == null || code == null) {
            throw new ApiException(Codes.CODE_WRONG, "请输入验证码");
        }
        Code c = codes.get(norm(target));
        if (c == null || !c.code.equals(code.trim())) {
            throw new ApiException(Codes.CODE_WRONG, "验证码错误");
        }
        if (c.expires < System.currentTimeMillis()) {
            codes.remove(norm(target));
            throw new ApiException(Codes.CODE_WRONG, "验证码已过期，请重新获取");
        }
        codes.remove(norm(target));
    }

    // ---------------------------------------------------------------- lookups

    Account accountByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    Account accountByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    Account accountByTarget(String target) {
        return target != null && target.contains("@") ? accountByEmail(target) : accountByPhone(target);
    }

    Account accountByOpenId(String openId) {
        if (openId == null || openId.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            for (Third t : a.thirds.values()) {
                if (openId.equals(t.openId)) {
                    return a;
                }
            }
        }
        return null;
    }

    Account accountByInvitationCode(String code) {
        if (code == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (code.equalsIgnoreCase(a.invitationCode)) {
                return a;
            }
        }
        return null;
    }

    int count(String key, Map<String, Integer> counts) {
        Integer n = counts.get(key);
        return n == null ? 0 : n;
    }

    void add(String key, Map<String, Integer> counts, int delta) {
        counts.put(key, count(key, counts) + delta);
    }

    List<Comment> commentsOf(String type, String targetId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) {
            if (c.type.equals(type) && c.targetId.equals(targetId)) {
                out.add(c);
            }
        }
        // newest first
        out.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return out;
    }

    Comment comment(String id) {
        for (Comment c : comments) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    static String norm(String target) {
        return target == null ? null : target.trim().toLowerCase(Locale.ROOT);
    }

    static String md5(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] d = md.digest(s.getBytes(Req.UTF8));
            String hex = new BigInteger(1, d).toString(16);
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

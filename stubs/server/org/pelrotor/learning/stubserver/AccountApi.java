// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend (test stand-in, not shipped): accounts of the stand-in server:
 * verification codes, registration (phone or e-mail, optional invitation code), login (the client
 * sends the MD5 of the password here; elsewhere plain text, so the MD5 is what is stored),
 * third-party login by openid with phone binding, password reset, logout, profile, bindings,
 * student authentication, interests, invitation records and messages.
 */
final class AccountApi {

    private final Ctx ctx;
    private final Store store;

    AccountApi(Ctx ctx) {
        this.ctx = ctx;
        this.store = ctx.store;
    }

    void register(StubServer s) {
        s.on("POST", "sendmsgNoOAuth", this::sendCode);
        s.on("POST", "registered", this::register);
        s.on("POST", "authorize", this::login);
        s.on("POST", "thirdWeixin/login", r -> thirdLogin(r, "weixin"));
        s.on("POST", "thirdWeibo/login", r -> thirdLogin(r, "weibo"));
        s.on("POST", "thirdqq/login", r -> thirdLogin(r, "qq"));
        s.on("GET", "checkOpenId", this::checkOpenId);
        s.on("POST", "customers/forgotPassword", this::resetPassword);
        s.on("POST", "logout", this::logout);
        s.on("GET", "customers/info", r -> answerUser(r, ctx.user(r), "成功"));
        s.on("POST", "customers/{customerId}", this::editProfile);
        s.on("POST", "boundphone", this::bindPhone);
        s.on("POST", "boundemail", this::bindEmail);
        s.on("POST", "boundWeChat", r -> bindThird(r, "weixin"));
        s.on("POST", "boundweibo", r -> bindThird(r, "weibo"));
        s.on("POST", "boundqq", r -> bindThird(r, "qq"));
        s.on("POST", "unboundphone", this::unbindPhone);
        s.on("POST", "unboundemail", this::unbindEmail);
        s.on("POST", "unboundWeChat", r -> unbindThird(r, "weixin"));
        s.on("POST", "unboundWeibo", r -> unbindThird(r, "weibo"));
        s.on("POST", "unboundqq", r -> unbindThird(r, "qq"));
        s.on("POST", "changephone", this::changePhone);
        s.on("POST", "changeemail", this::changeEmail);
        s.on("POST", "changephonebyemail", this::changePhoneByEmail);
        s.on("POST", "changeemailbyphone", this::changeEmailByPhone);
        s.on("GET", "authenticationStudentInfo", this::studentInfo);
        s.on("POST", "authenticationStudentInfo", this::commitStudent);
        s.on("GET", "tags", this::tags);
        s.on("POST", "tag", this::saveTags);
        s.on("GET", "invitationRegist", this::invitationRecords);
        s.on("GET", "new/message/list", this::messages);
        s.on("GET", "new/message/unread", this::unread);
    }

    private JsonObject answerUser(Req r, Store.Account a, String msg) {
        return Ctx.withToken(Ctx.ok(ctx.userInfo(a), msg), ctx.validToken(r));
    }

    private JsonObject answerNewToken(Store.Account a, String msg) {
        JsonObject resp = Ctx.ok(ctx.userInfo(a), msg);
        return Ctx.withToken(resp, store.issueToken(a));
    }

    // ---------------------------------------------------------------- codes

    /** Any target must be a phone number or an e-mail; the e-mail may come in the phone field. */
    private static String target(Req r, String phoneField, String emailField) throws ApiException {
        String t = r.opt(phoneField);
        if (t == null) {
            t = r.opt(emailField);
        }
        if (t == null) {
            throw new ApiException(Codes.PARAM, "请输入手机号或邮箱");
        }
        if (!Ctx.isPhone(t) && !Ctx.isEmail(t)) {
            throw new ApiException(Codes.PARAM, "请输入正确的手机号或邮箱");
        }
        return t;
    }

    private JsonObject sendCode(Req r) throws ApiException {
        String target = target(r, "phone", "email");
        String msgType = r.opt("msgType");
        if (msgType == null) {
            msgType = "3";
        }
        Store.Account owner = store.accountByTarget(target);
        switch (msgType) {
            case "1":
            case "2":
            case "7":
                if (owner == null) {
                    throw new ApiException(Codes.ACCOUNT_MISSING, "该账号未注册");
                }
                break;
            case "5":
            case "6":
                if (owner != null) {
                    throw new ApiException(Codes.ALREADY_BOUND,
                            target.contains("@") ? "该邮箱已被绑定" : "该手机号已被绑定");
                }
                break;
            default:
                break;
        }
        store.newVerifyCode(target, msgType, ctx.seed.rule("codeValidMinutes", 10));
        return Ctx.ok(J.o("target", target, "msgType", msgType,
                "validSeconds", ctx.seed.rule("codeValidMinutes", 10) * 60),
                target.contains("@") ? "验证码已发送到邮箱" : "验证码已发送");
    }

    // ---------------------------------------------------------------- register, login

    private static String checkPassword(String pwd) throws ApiException {
        if (pwd == null) {
            throw new ApiException(Codes.PARAM, "请输入密码");
        }
        if (pwd.length() < 6 || pwd.length() > 32) {
            throw new ApiException(Codes.PARAM, "密码长度为6-32位");
        }
        return Store.md5(pwd);
    }

    private JsonObject register(Req r) throws ApiException {
        String target = target(r, "phone", "email");
        String pwdMd5 = checkPassword(r.raw("password"));
        if (store.accountByTarget(target) != null) {
            throw new ApiException(Codes.ACCOUNT_EXISTS, target.contains("@") ? "该邮箱已注册" : "该手机号已注册");
        }
        String code = r.opt("code");
        store.checkCode(target, code);
        Store.Account inviter = null;
        String invitation = r.opt("invitationCode");
        if (invitation != null) {
            inviter = store.accountByInvitationCode(invitation);
            if (inviter == null) {
                throw new ApiException(Codes.INVITATION_WRONG, "邀请码不存在");
            }
        }
        Store.Account a = newAccount();
        if (target.contains("@")) {
            a.email = target;
        } else {
            a.phone = target;
        }
        a.pwdMd5 = pwdMd5;
        a.nickname = target;
        a.inviterId = inviter == null ? null : inviter.id;
        welcome(a, inviter);
        return answerNewToken(a, "注册成功");
    }

    private Store.Account newAccount() {
        Store.Account a = new Store.Account();
        a.id = store.newId();
        a.createTime = ctx.now();
        a.invitationCode = store.newInvitationCode();
        a.newCustomer = true;
        store.accounts.put(a.id, a);
        return a;
    }

    /** Gifts of a new account (per the init flags) and the messages about them. */
    private void welcome(Store.Account a, Store.Account inviter) {
        JsonObject init = ctx.seed.obj("init");
        if (J.isTrue(J.str(init, "is_open_regist_sent_vip"))) {
            int days = ctx.seed.rule("registerVipDays", 7);
            ctx.addVipDays(a, days);
            ctx.message(a, "欢迎加入", "注册成功，赠送您" + days + "天会员", "membership", "");
        } else {
            ctx.message(a, "欢迎加入", "注册成功，开始你的艺术学习之旅吧", "course", "");
        }
        if (inviter != null && J.isTrue(J.str(init, "is_open_invitation_sent_vip"))) {
            int days = ctx.seed.rule("invitationVipDays", 7);
            ctx.addVipDays(inviter, days);
            ctx.message(inviter, "邀请奖励", "好友 " + mask(a.account()) + " 通过您的邀请码注册，赠送您" + days + "天会员",
                    "membership", "");
        }
    }

    private JsonObject login(Req r) throws ApiException {
        String phone = r.opt("phone");
        String email = r.opt("email");
        if (phone == null && email == null) {
            throw new ApiException(Codes.PARAM, "请输入手机号或邮箱");
        }
        Store.Account a = phone != null ? store.accountByPhone(phone) : store.accountByEmail(email);
        if (a == null) {
            throw new ApiException(Codes.ACCOUNT_MISSING, "账号未注册");
        }
        String pwd = r.raw("password");
        if (pwd == null || pwd.isEmpty()) {
            throw new ApiException(Codes.PARAM, "请输入密码");
        }
        String given = pwd.matches("[0-9a-fA-F]{32}") ? Ctx.lower(pwd) : Store.md5(pwd);
        if (a.pwdMd5 == null || !a.pwdMd5.equals(given)) {
            throw new ApiException(Codes.PASSWORD_WRONG, "账号或密码错误");
        }
        a.newCustomer = false;
        return answerNewToken(a, "登录成功");
    }

    // ---------------------------------------------------------------- third-party login

    private static JsonObject platformInfo(Req r, String field) throws ApiException {
        String json = r.opt(field);
        if (json == null) {
            throw new ApiException(Codes.PARAM, "缺少第三方账号信息");
        }
        try {
            JsonElement e = new JsonParser().parse(json);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiException(Codes.PARAM, "第三方账号信息格式错误");
    }

    /** WeChat accounts are known by unionid (what checkOpenId receives), the others by openid. */
    private static String openId(JsonObject info, String platform) throws ApiException {
        String id = "weixin".equals(platform) ? J.str(info, "unionid") : null;
        if (id == null || id.isEmpty()) {
            id = J.str(info, "openid");
        }
        if (id == null || id.isEmpty()) {
            id = J.str(info, "id");
        }
        if (id == null || id.isEmpty()) {
            throw new ApiException(Codes.PARAM, "缺少openid");
        }
        return id;
    }

    private static Store.Third third(JsonObject info, String platform, String openId) {
        Store.Third t = new Store.Third();
        t.openId = openId;
        t.json = info.toString();
        String[] nickKeys = {"nickname", "screen_name", "name", "nickName"};
        for (String k : nickKeys) {
            if (J.str(info, k) != null) {
                t.nickname = J.str(info, k);
                break;
            }
        }
        String[] avatarKeys = {"headimgurl", "figureurl_qq_2", "avatar_hd", "avatar_large", "profile_image_url", "icon"};
        for (String k : avatarKeys) {
            if (J.str(info, k) != null) {
                t.avatar = J.str(info, k);
                break;
            }
        }
        if (t.nickname == null) {
            t.nickname = platform + "用户";
        }
        return t;
    }

    private JsonObject thirdLogin(Req r, String platform) throws ApiException {
        JsonObject info = platformInfo(r, platform);
        String openId = openId(info, platform);
        Store.Third third = third(info, platform, openId);
        Store.Account a = store.accountByOpenId(openId);
        int accountsBefore = store.accounts.size();
        String phone = r.opt("userPhone");
        if (phone != null) {
            if (!Ctx.isPhone(phone)) {
                throw new ApiException(Codes.PARAM, "请输入正确的手机号");
            }
            // the screen sends the SMS code in the invitationCode field
            store.checkCode(phone, r.opt("invitationCode"));
            Store.Account byPhone = store.accountByPhone(phone);
            if (a == null) {
                if (byPhone != null) {
                    if (byPhone.thirds.containsKey(platform)) {
                        throw new ApiException(Codes.ALREADY_BOUND, "该手机号已绑定其他" + platformName(platform) + "账号");
                    }
                    a = byPhone;
                    a.thirds.put(platform, third);
                } else {
                    a = newThirdAccount(platform, third);
                    a.phone = phone;
                }
            } else if (!Store.notEmpty(a.phone)) {
                if (byPhone != null && byPhone != a) {
                    throw new ApiException(Codes.ALREADY_BOUND, "该手机号已绑定其他账号");
                }
                a.phone = phone;
            }
        } else if (a == null) {
            a = newThirdAccount(platform, third);
        }
        // an account stays new until it logs in again
        if (store.accounts.size() == accountsBefore) {
            a.newCustomer = false;
        }
        return answerNewToken(a, "登录成功");
    }

    private Store.Account newThirdAccount(String platform, Store.Third third) {
        Store.Account a = newAccount();
        a.nickname = third.nickname;
        a.headerUrl = third.avatar;
        a.thirds.put(platform, third);
        welcome(a, null);
        return a;
    }

    private static String platformName(String platform) {
        return "weixin".equals(platform) ? "微信" : "weibo".equals(platform) ? "微博" : "QQ";
    }

    /** 1: unknown or no phone yet (the app asks for a phone), 2: known with a phone (log in). */
    private JsonObject checkOpenId(Req r) {
        Store.Account a = store.accountByOpenId(r.opt("openId"));
        return Ctx.ok(a != null && Store.notEmpty(a.phone) ? 2 : 1);
    }

    // ---------------------------------------------------------------- password, logout

    private JsonObject resetPassword(Req r) throws ApiException {
        String target = target(r, "phone", "email");
        Store.Account a = store.accountByTarget(target);
        if (a == null) {
            throw new ApiException(Codes.ACCOUNT_MISSING, "该账号未注册");
        }
        String pwdMd5 = checkPassword(r.raw("pwd"));
        store.checkCode(target, r.opt("code"));
        a.pwdMd5 = pwdMd5;
        store.dropTokens(a.id);
        return answerNewToken(a, "密码修改成功");
    }

    private JsonObject logout(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String token = Ctx.presentedToken(r);
        if (token != null) {
            store.tokens.remove(token);
        } else {
            store.dropTokens(a.id);
        }
        return Ctx.ok(null, "退出成功");
    }

    // ---------------------------------------------------------------- profile

    private JsonObject editProfile(Req r) throws ApiException {
        String pathId = r.path.substring("customers/".length());
        Store.Account a = ctx.user(r, pathId);
        String field = r.opt("customerId");
        if (field != null && !field.equals(pathId)) {
            throw new ApiException(Codes.TOKEN_USER, "登录信息不一致，请重新登录");
        }
        boolean changed = false;
        if (r.raw("nickname") != null) {
            String nick = r.raw("nickname").trim();
            if (nick.length() < 2 || nick.length() > 20) {
                throw new ApiException(Codes.PARAM, "昵称长度为2-20个字符");
            }
            a.nickname = nick;
            changed = true;
        }
        if (r.raw("gender") != null) {
            String g = r.raw("gender").trim();
            if (!"0".equals(g) && !"1".equals(g) && !"2".equals(g)) {
                throw new ApiException(Codes.PARAM, "性别参数错误");
            }
            a.gender = g;
            changed = true;
        }
        if (r.raw("headerUrl") != null) {
            String url = r.opt("headerUrl");
            if (url == null) {
                throw new ApiException(Codes.PARAM, "头像地址为空");
            }
            a.headerUrl = url;
            changed = true;
        }
        if (!changed) {
            throw new ApiException(Codes.PARAM, "没有要修改的内容");
        }
        return answerUser(r, a, "修改成功");
    }

    // ---------------------------------------------------------------- bindings

    private void checkFreeTarget(Store.Account me, String target) throws ApiException {
        Store.Account other = store.accountByTarget(target);
        if (other != null && other != me) {
            throw new ApiException(Codes.ALREADY_BOUND, target.contains("@") ? "该邮箱已被绑定" : "该手机号已被绑定");
        }
    }

    private JsonObject bindPhone(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String phone = r.req("phone", "请输入手机号");
        if (!Ctx.isPhone(phone)) {
            throw new ApiException(Codes.PARAM, "请输入正确的手机号");
        }
        checkFreeTarget(a, phone);
        store.checkCode(phone, r.opt("code"));
        a.phone = phone;
        return answerUser(r, a, "绑定成功");
    }

    private JsonObject bindEmail(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String email = r.req("email", "请输入邮箱");
        if (!Ctx.isEmail(email)) {
            throw new ApiException(Codes.PARAM, "请输入正确的邮箱");
        }
        checkFreeTarget(a, email);
        store.checkCode(email, r.opt("code"));
        a.email = email;
        return answerUser(r, a, "绑定成功");
    }

    private JsonObject bindThird(Req r, String platform) throws ApiException {
        Store.Account a = ctx.user(r);
        JsonObject info = platformInfo(r, platform);
        String openId = openId(info, platform);
        Store.Account other = store.accountByOpenId(openId);
        if (other != null && other != a) {
            throw new ApiException(Codes.ALREADY_BOUND, "该" + platformName(platform) + "账号已绑定其他用户");
        }
        a.thirds.put(platform, third(info, platform, openId));
        return answerUser(r, a, "绑定成功");
    }

    private JsonObject afterUnbind(Req r, Store.Account a) {
        JsonObject resp = answerUser(r, a, "解绑成功");
        if (!a.hasLoginMethod()) {
            store.dropTokens(a.id);
        }
        return resp;
    }

    private JsonObject unbindPhone(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        if (!Store.notEmpty(a.phone)) {
            throw new ApiException(Codes.PARAM, "尚未绑定手机号");
        }
        String phone = r.opt("phone");
        if (phone != null && !phone.equals(a.phone)) {
            throw new ApiException(Codes.PARAM, "手机号与绑定的不一致");
        }
        store.checkCode(a.phone, r.opt("code"));
        a.phone = null;
        return afterUnbind(r, a);
    }

    private JsonObject unbindEmail(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        if (!Store.notEmpty(a.email)) {
            throw new ApiException(Codes.PARAM, "尚未绑定邮箱");
        }
        String email = r.opt("email");
        if (email != null && !email.equalsIgnoreCase(a.email)) {
            throw new ApiException(Codes.PARAM, "邮箱与绑定的不一致");
        }
        store.checkCode(a.email, r.opt("code"));
        a.email = null;
        return afterUnbind(r, a);
    }

    private JsonObject unbindThird(Req r, String platform) throws ApiException {
        Store.Account a = ctx.user(r);
        if (a.thirds.remove(platform) == null) {
            throw new ApiException(Codes.PARAM, "尚未绑定" + platformName(platform));
        }
        return afterUnbind(r, a);
    }

    private JsonObject changePhone(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String oldPhone = r.opt("oldPhone");
        if (oldPhone != null) {
            if (!oldPhone.equals(a.phone)) {
                throw new ApiException(Codes.PARAM, "原手机号不正确");
            }
            store.checkCode(oldPhone, r.opt("oldCode"));
        }
        String phone = r.req("newPhone", "请输入新手机号");
        if (!Ctx.isPhone(phone)) {
            throw new ApiException(Codes.PARAM, "请输入正确的手机号");
        }
        checkFreeTarget(a, phone);
        store.checkCode(phone, r.opt("newCode"));
        a.phone = phone;
        return answerUser(r, a, "修改成功");
    }

    private JsonObject changeEmail(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String oldEmail = r.opt("oldEmail");
        if (oldEmail != null) {
            if (!oldEmail.equalsIgnoreCase(a.email)) {
                throw new ApiException(Codes.PARAM, "原邮箱不正确");
            }
            store.checkCode(oldEmail, r.opt("oldCode"));
        }
        String email = r.req("newEmail", "请输入新邮箱");
        if (!Ctx.isEmail(email)) {
            throw new ApiException(Codes.PARAM, "请输入正确的邮箱");
        }
        checkFreeTarget(a, email);
        store.checkCode(email, r.opt("newCode"));
        a.email = email;
        return answerUser(r, a, "修改成功");
    }

    private JsonObject changePhoneByEmail(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String email = r.req("email", "请输入邮箱");
        if (!email.equalsIgnoreCase(a.email)) {
            throw new ApiException(Codes.PARAM, "邮箱与绑定的不一致");
        }
        store.checkCode(email, r.opt("ecode"));
        String phone = r.req("phone", "请输入新手机号");
        if (!Ctx.isPhone(phone)) {
            throw new ApiException(Codes.PARAM, "请输入正确的手机号");
        }
        checkFreeTarget(a, phone);
        store.checkCode(phone, r.opt("pcode"));
        a.phone = phone;
        return answerUser(r, a, "修改成功");
    }

    private JsonObject changeEmailByPhone(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String phone = r.req("phone", "请输入手机号");
        if (!phone.equals(a.phone)) {
            throw new ApiException(Codes.PARAM, "手机号与绑定的不一致");
        }
        store.checkCode(phone, r.opt("pcode"));
        String email = r.req("email", "请输入新邮箱");
        if (!Ctx.isEmail(email)) {
            throw new ApiException(Codes.PARAM, "请输入正确的邮箱");
        }
        checkFreeTarget(a, email);
        store.checkCode(email, r.opt("ecode"));
        a.email = email;
        return answerUser(r, a, "修改成功");
    }

    // ---------------------------------------------------------------- student authentication

    /** StudentInfo; status "0" none, "1" verified, "2" refused, "3" graduated. */
    private JsonObject studentInfo(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        Store.Student s = a.student;
        // endDate travels back as epoch ms (the screen formats it with Long.parseLong)
        JsonObject o = J.o("customerId", a.id,
                "schoolName", s == null ? "" : s.schoolName,
                "studentNo", s == null ? "" : s.studentNo,
                "startDate", s == null || s.startDate == null ? "" : s.startDate,
                "endDate", s == null ? String.valueOf(ctx.now()) : s.endDate,
                "realname", s == null ? "" : s.realname,
                "status", s == null ? "0" : currentStudentStatus(s));
        if (s != null) {
            J.put(o, "createTime", String.valueOf(s.createTime));
        }
        return Ctx.withToken(Ctx.ok(o), ctx.validToken(r));
    }

    private String currentStudentStatus(Store.Student s) {
        if ("1".equals(s.status) && graduationEnd(Long.parseLong(s.endDate)) < ctx.now()) {
            s.status = "3";
        }
        return s.status;
    }

    private JsonObject commitStudent(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String realname = r.req("realname", "请输入真实姓名");
        if (realname.length() < 2 || realname.length() > 30) {
            throw new ApiException(Codes.PARAM, "姓名长度为2-30个字符");
        }
        String studentNo = r.req("studentNo", "请输入学号");
        if (studentNo.length() < 5 || studentNo.length() > 20) {
            throw new ApiException(Codes.PARAM, "学号长度为5-20个字符");
        }
        String school = r.req("schoolName", "请选择学校");
        Long graduation = graduation(r.req("endDate", "请选择毕业时间"));
        if (graduation == null) {
            throw new ApiException(Codes.PARAM, "毕业时间格式错误");
        }
        Store.Student s = new Store.Student();
        s.realname = realname;
        s.studentNo = studentNo;
        s.schoolName = school;
        s.startDate = r.opt("startDate");
        s.endDate = String.valueOf(graduation);
        s.createTime = ctx.now();
        s.status = graduationEnd(graduation) < ctx.now() ? "3" : "1";
        a.student = s;
        return answerUser(r, a, "1".equals(s.status) ? "认证成功" : "毕业时间已过，认证未通过");
    }

    /**
     * Start of the graduation month as epoch ms, from what the screen sends ("2026-06"; also
     * "2026年06月", "2026/6/30") or from epoch ms.
     */
    private static Long graduation(String date) {
        if (date == null) {
            return null;
        }
        String d = date.trim();
        if (d.matches("\\d{10,}")) {
            return Long.valueOf(d);
        }
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(d);
        if (!m.find()) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, 1);
        return c.getTimeInMillis();
    }

    /** End of the month that starts at monthStart. */
    private static long graduationEnd(long monthStart) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(monthStart);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis();
    }

    // ---------------------------------------------------------------- interests

    private JsonObject tags(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        JsonArray list = new JsonArray();
        for (String id : a.tags) {
            JsonObject c = ctx.seed.categories.get(id);
            list.add(J.o("id", id, "categoryId", id, "parentId", c == null ? "0" : J.str(c, "parentId"),
                    "categoryName", c == null ? "" : J.str(c, "courseCategory"), "customerId", a.id));
        }
        return Ctx.withToken(Ctx.ok(list), ctx.validToken(r));
    }

    private JsonObject saveTags(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String ids = r.req("categoryId", "请选择兴趣");
        List<String> chosen = new ArrayList<>();
        for (String id : ids.split(",")) {
            String t = id.trim();
            if (t.isEmpty() || chosen.contains(t)) {
                continue;
            }
            if (!ctx.seed.isLeafCategory(t)) {
                throw new ApiException(Codes.PARAM, "兴趣标签不存在: " + t);
            }
            chosen.add(t);
        }
        if (chosen.isEmpty() || chosen.size() > 5) {
            throw new ApiException(Codes.PARAM, "请选择1-5个兴趣");
        }
        a.tags.clear();
        a.tags.addAll(chosen);
        return Ctx.withToken(Ctx.ok(null, "保存成功"), ctx.validToken(r));
    }

    // ---------------------------------------------------------------- invitations, messages

    private JsonObject invitationRecords(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        List<Store.Account> invited = new ArrayList<>();
        for (Store.Account other : store.accounts.values()) {
            if (a.id.equals(other.inviterId)) {
                invited.add(other);
            }
        }
        invited.sort((x, y) -> Long.compare(y.createTime, x.createTime));
        int days = J.isTrue(J.str(ctx.seed.obj("init"), "is_open_invitation_sent_vip"))
                ? ctx.seed.rule("invitationVipDays", 7) : 0;
        List<JsonObject> records = new ArrayList<>();
        for (Store.Account other : invited) {
            records.add(J.o("id", other.id, "customerId", other.id, "nickname", other.nickname,
                    "createTime", String.valueOf(other.createTime), "donorDay", days,
                    "info", "好友 " + mask(other.account()) + " 通过邀请注册" + (days > 0 ? "，赠送您" + days + "天会员" : "")));
        }
        return Ctx.withToken(Ctx.ok(Ctx.page(records, r.intParam("currentPage", 1), r.intParam("pageSize", 10))),
                ctx.validToken(r));
    }

    private List<Store.Message> allMessages(Store.Account a) {
        List<Store.Message> all = new ArrayList<>(store.broadcast);
        all.addAll(a.messages);
        all.sort((x, y) -> Long.compare(y.createTime, x.createTime));
        return all;
    }

    private JsonObject messages(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (Store.Message m : allMessages(a)) {
            list.add(J.o("id", m.id, "title", m.title, "content", m.content,
                    "createTime", String.valueOf(m.createTime), "resourceType", m.resourceType,
                    "resourceId", m.resourceId == null ? "" : m.resourceId));
        }
        JsonObject page = Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10));
        a.messagesReadAt = Math.max(a.messagesReadAt, ctx.now());
        return Ctx.withToken(Ctx.ok(page), ctx.validToken(r));
    }

    private JsonObject unread(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        int n = 0;
        for (Store.Message m : allMessages(a)) {
            if (m.createTime > a.messagesReadAt) {
                n++;
            }
        }
        return Ctx.withToken(Ctx.ok(J.o("unread", n)), ctx.validToken(r));
    }

    static String mask(String account) {
        if (account == null) {
            return "";
        }
        if (account.matches("\\d{11}")) {
            return account.substring(0, 3) + "****" + account.substring(7);
        }
        int at = account.indexOf('@');
        if (at > 1) {
            return account.charAt(0) + "****" + account.substring(at);
        }
        return account;
    }
}

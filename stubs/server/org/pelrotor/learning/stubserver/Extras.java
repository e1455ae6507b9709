// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the app's backend (test stand-in, not shipped): the rest of the stand-in server:
 * feedback, sign-ups (summer plan, student camps), photography works, share records, the upload
 * token and the upload endpoint that answers like the storage service's form upload, and the files
 * the server itself serves (placeholder image, fake APK, video bytes, HTML pages, uploaded files).
 */
final class Extras {

    /** A file answer. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final String BUCKET = "lt-stub";

    private final Ctx ctx;
    private final Store store;
    /** Upload tokens handed out, to their deadline (seconds). */
    private final Map<String, Long> uploadTokens = new HashMap<>();

    Extras(Ctx ctx) {
        this.ctx = ctx;
        this.store = ctx.store;
    }

    void register(StubServer s) {
        s.on("POST", "feedback", this::feedback);
        s.on("GET", "uptoken", this::uploadToken);
        s.on("POST", "summer/join", this::summer);
        s.on("POST", "joinStudent", this::joinStudent);
        s.on("POST", "uploadPhotographicDisplay", this::photograph);
        s.on("POST", "shareScore", this::shareScore);
    }

    // ---------------------------------------------------------------- feedback, sign-ups

    private JsonObject feedback(Req r) throws ApiException {
        String content = r.opt("content");
        if (content == null || content.length() < 4 || content.length() > 140) {
            throw new ApiException(Codes.PARAM, "反馈内容为4-140个字");
        }
        String contact = r.opt("contact");
        if (!Ctx.isPhone(contact) && !Ctx.isEmail(contact)) {
            throw new ApiException(Codes.PARAM, "请留下正确的手机号或邮箱");
        }
        Store.Account viewer = ctx.viewer(r);
        JsonObject f = J.o("id", store.newId(), "content", content, "contact", contact,
                "nickname", r.opt("nickname"), "origin", r.opt("origin"),
                "customerId", viewer == null ? null : viewer.id, "createTime", String.valueOf(ctx.now()));
        store.feedback.add(f);
        return Ctx.ok(J.copy(f), "感谢您的反馈，我们会尽快处理");
    }

    private boolean joined(String kind, String customerId, String activityId) {
        for (JsonObject s : store.signups) {
            if (kind.equals(J.str(s, "kind")) && customerId.equals(J.str(s, "customerId"))
                    && String.valueOf(activityId).equals(String.valueOf(J.str(s, "activityId")))) {
                return true;
            }
        }
        return false;
    }

    private static String age(Req r) throws ApiException {
        String age = r.req("age", "请输入年龄");
        try {
            int n = Integer.parseInt(age);
            if (n < 1 || n > 100) {
                throw new ApiException(Codes.PARAM, "年龄为1-100");
            }
        } catch (NumberFormatException e) {
            throw new ApiException(Codes.PARAM, "年龄格式错误");
        }
        return age;
    }

    private JsonObject summer(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String name = r.req("name", "请输入姓名");
        String age = age(r);
        String phone = r.req("phone", "请输入手机号");
        if (!Ctx.isPhone(phone)) {
            throw new ApiException(Codes.PARAM, "请输入正确的手机号");
        }
        String activityId = r.opt("activityId");
        if (joined("summer", a.id, activityId)) {
            throw new ApiException(Codes.ALREADY_JOINED, "您已报名该活动");
        }
        store.signups.add(J.o("kind", "summer", "id", store.newId(), "customerId", a.id, "name", name, "age", age,
                "phone", phone, "activityId", activityId, "city", r.opt("city"), "school", r.opt("school"),
                "major", r.opt("major"), "createTime", String.valueOf(ctx.now())));
        return Ctx.withToken(Ctx.ok(null, "报名成功"), ctx.validToken(r));
    }

    /** type 1: middle-school camp (gradeClass), 2: university summer school (department, profession). */
    private JsonObject joinStudent(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String type = r.req("type", "缺少报名类型");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiException(Codes.PARAM, "报名类型错误");
        }
        String school = r.req("school", "请输入学校");
        String age = age(r);
        String activityId = r.opt("activityId");
        String kind = "student" + type;
        if (joined(kind, a.id, activityId)) {
            throw new ApiException(Codes.ALREADY_JOINED, "您已报名该活动");
        }
        store.signups.add(J.o("kind", kind, "id", store.newId(), "customerId", a.id, "type", type,
                "school", school, "age", age, "address", r.opt("address"), "activityId", activityId,
                "gradeClass", r.opt("gradeClass"), "department", r.opt("department"),
                "profession", r.opt("profession"), "createTime", String.valueOf(ctx.now())));
        return Ctx.withToken(Ctx.ok(null, "报名成功"), ctx.validToken(r));
    }

    private JsonObject photograph(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String img = r.req("imgOriginalUrl", "请上传作品图片");
        String name = r.req("photographicName", "请输入作品名称");
        String description = r.req("description", "请输入作品描述");
        String role = r.req("roleName", "请选择角色");
        String category = r.req("photographicCategoryName", "请选择主题");
        String phone = r.req("phone", "请输入手机号");
        if (!Ctx.isPhone(phone)) {
            throw new ApiException(Codes.PARAM, "请输入正确的手机号");
        }
        JsonObject work = J.o("id", store.newId(), "customerId", a.id, "imgOriginalUrl", img,
                "photographicName", name, "description", description, "roleName", role,
                "photographicCategoryName", category, "phone", phone, "createTime", String.valueOf(ctx.now()));
        store.photographs.add(work);
        return Ctx.withToken(Ctx.ok(J.copy(work), "发布成功"), ctx.validToken(r));
    }

    private JsonObject shareScore(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String type = r.req("actionType", "缺少分享类型");
        store.shares.add(J.o("customerId", a.id, "actionType", type, "actionTargetId", r.opt("actionTargetId"),
                "createTime", String.valueOf(ctx.now())));
        int n = 0;
        for (JsonObject s : store.shares) {
            if (a.id.equals(J.str(s, "customerId"))) {
                n++;
            }
        }
        return Ctx.withToken(Ctx.ok(J.o("score", n)), ctx.validToken(r));
    }

    // ---------------------------------------------------------------- uploads

    /**
     * TokenData {uptoken}: "accessKey:sign:policy" with a URL-safe Base64 JSON policy holding scope
     * and deadline, the form the storage SDK parses before it uploads.
     */
    private JsonObject uploadToken(Req r) {
        long deadline = ctx.now() / 1000 + 3600;
        String policy = Base64.getUrlEncoder().encodeToString(
                ("{\"scope\":\"" + BUCKET + "\",\"deadline\":" + deadline + "}").getBytes(Req.UTF8));
        // The signature is a SHA-1 of the encoded policy plus random hex, with no secret key. The
        // storage service instead signs the encoded policy with HMAC-SHA1 under the account's
        // secret key. This stub never checks the signature; it only matches the whole token string
        // in uploadTokens.
        String sign = Base64.getUrlEncoder().encodeToString(sha1((policy + store.randomHex(8)).getBytes(Req.UTF8)));
        String token = "stub-access-key:" + sign + ":" + policy;
        uploadTokens.put(token, deadline);
        return Ctx.withToken(Ctx.ok(J.o("uptoken", token)), ctx.validToken(r));
    }

    /**
     * Form upload at POST / (or POST upload): multipart fields token, key (optional; one is made
     * when missing) and file. Answers {"key", "hash"} (hash as the storage service's etag of a
     * small file); refusals carry the HTTP status and {"error"}.
     */
    JsonObject upload(Req r) throws ApiException {
        String token = r.opt("token");
        // Only tokens this instance handed out are accepted, and they live in an in-memory map, so
        // a restart forgets them. The storage service instead accepts any token whose signature
        // and deadline check out.
        Long deadline = token == null ? null : uploadTokens.get(token);
        if (deadline == null) {
            throw new ApiException(401, "bad token");
        }
        if (deadline < ctx.now() / 1000) {
            throw new ApiException(401, "expired token");
        }
        Req.Part file = r.part("file");
        if (file == null || file.data.length == 0) {
            throw new ApiException(400, "file is empty");
        }
        String key = r.opt("key");
        // When key is missing, the stub makes up an upload/date/random-hex name. The storage
        // service, when the policy has no saveKey template, uses the file's hash as the key
        // instead.
        if (key == null) {
            key = "upload/" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + "/"
                    + store.randomHex(10) + extension(file);
        }
        if (store.uploads.containsKey(key)) {
            throw new ApiException(614, "file exists");
        }
        store.uploads.put(key, file.data);
        // The etag is always 0x16 followed by the SHA-1 of the whole file, which matches the
        // storage service only for files of up to 4 MB. There, larger files get 0x96 followed by a
        // SHA-1 over the per-block SHA-1s, so hashes of big uploads differ from the real service.
        byte[] etag = new byte[21];
        etag[0] = 0x16;
        System.arraycopy(sha1(file.data), 0, etag, 1, 20);
        // By default the storage service's form upload answers with only hash and key; the url
        // field is an addition of this stub.
        return J.o("key", key, "hash", Base64.getUrlEncoder().encodeToString(etag),
                "url", ctx.baseUrl() + "files/" + key);
    }

    private static String extension(Req.Part file) {
        String type = file.contentType == null ? "" : file.contentType.toLowerCase(Locale.ROOT);
        String name = file.fileName == null ? "" : file.fileName.toLowerCase(Locale.ROOT);
        if (type.contains("png") || name.endsWith(".png")) {
            return ".png";
        }
        if (type.contains("jpeg") || type.contains("jpg") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return ".jpg";
        }
        return "";
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- served files

    Raw file(String path) {
        if (path.startsWith("files/")) {
            byte[] data = store.uploads.get(path.substring("files/".length()));
            if (data == null) {
                return notFound();
            }
            return new Raw(200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                    : "application/octet-stream", data);
        }
        if (path.startsWith("pages/")) {
            return page(path.substring("pages/".length()));
        }
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")
                || lower.endsWith(".webp")) {
            return new Raw(200, "image/png", Assets.png());
        }
        if (lower.endsWith(".apk")) {
            return new Raw(200, "application/vnd.android.package-archive", Assets.apk());
        }
        if (lower.endsWith(".mp4")) {
            return new Raw(200, "video/mp4", Assets.video());
        }
        if (lower.endsWith(".flv")) {
            return new Raw(200, "video/x-flv", Assets.video());
        }
        if (lower.endsWith(".m3u8")) {
            return new Raw(200, "application/vnd.apple.mpegurl",
                    ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n"
                            + ctx.baseUrl() + path.replace(".m3u8", ".mp4") + "\n#EXT-X-ENDLIST\n").getBytes(Req.UTF8));
        }
        if (lower.endsWith(".rtmp")) {
            return new Raw(200, "application/octet-stream", Assets.video());
        }
        return notFound();
    }

    private static Raw notFound() {
        return new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(Req.UTF8));
    }

    /** The HTML pages: seed "pages" by name, course materials and url-type news. */
    private Raw page(String file) {
        String name = file.endsWith(".html") ? file.substring(0, file.length() - 5) : file;
        String title;
        String body;
        boolean share = false;
        JsonObject pages = ctx.seed.obj("pages");
        if (pages.has(name)) {
            JsonObject p = pages.getAsJsonObject(name);
            title = J.str(p, "title", name);
            body = J.str(p, "body", "");
            share = p.has("share") && p.get("share").getAsBoolean();
        } else if (name.startsWith("material-") && ctx.seed.courses.containsKey(name.substring(9))) {
            JsonObject c = ctx.seed.courses.get(name.substring(9));
            title = J.str(c, "courseName") + " · 课程讲义";
            body = "<p>" + J.str(c, "description") + "</p><p>讲义内容由本地替身服务器生成。</p>";
        } else if (name.startsWith("news-") && ctx.seed.news.containsKey(name.substring(5))) {
            JsonObject n = ctx.seed.news.get(name.substring(5));
            title = J.str(n, "title");
            body = "<p>" + J.str(n, "summary", "") + "</p><p>作者：" + J.str(n, "author", "") + "</p>";
        } else {
            return notFound();
        }
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">")
                .append("<title>").append(escape(title)).append("</title></head><body>")
                .append("<h2>").append(escape(title)).append("</h2>")
                .append(J.resolveUrl(body, ctx.baseUrl()));
        if (share) {
            // Hidden inputs: the app's activity page script reads their .value.
            html.append("<input type=\"hidden\" id=\"shareUrl\" value=\"").append(ctx.baseUrl()).append("pages/").append(name).append(".html\">")
                    .append("<input type=\"hidden\" id=\"shareTitle\" value=\"").append(escape(title)).append("\">")
                    .append("<input type=\"hidden\" id=\"shareInfo\" value=\"").append(escape(title)).append("\">")
                    .append("<input type=\"hidden\" id=\"shareIcon\" value=\"").append(ctx.baseUrl()).append("static/img/share-icon.png\">");
        }
        html.append("</body></html>");
        return new Raw(200, "text/html; charset=utf-8", html.toString().getBytes(Req.UTF8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

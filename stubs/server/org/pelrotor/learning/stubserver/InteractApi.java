// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's backend (test stand-in, not shipped): what users add to content on the
 * stand-in server: comments and replies (news, live, funny art, course sections), course
 * evaluations with a score, likes and live concerns, collections of courses, news, funny art and
 * lives (all four go through live/collect and live/cancelCollect, told apart by resourceType).
 */
final class InteractApi {

    private static final int MAX_COMMENT = 140;

    private final Ctx ctx;
    private final Views views;
    private final Store store;
    private final Seed seed;

    InteractApi(Ctx ctx, Views views) {
        this.ctx = ctx;
        this.views = views;
        this.store = ctx.store;
        this.seed = ctx.seed;
    }

    void register(StubServer s) {
        s.on("GET", "newsComments", r -> comments(r, "news", r.req("articleId", "缺少资讯id"), false));
        s.on("GET", "liveComment/list", r -> comments(r, "live", r.req("liveId", "缺少直播id"), false));
        s.on("GET", "funnyArtComments", r -> comments(r, "funnyArt", r.req("funnyArtId", "缺少id"), false));
        s.on("GET", "comment/course", r -> comments(r, "section", r.req("sectionId", "缺少小节id"), true));
        s.on("POST", "newsComment", r -> publish(r, "news", r.req("articleId", "缺少资讯id")));
        s.on("POST", "liveComment", r -> publish(r, "live", r.req("liveId", "缺少直播id")));
        s.on("POST", "funnyArtComment", r -> publish(r, "funnyArt", r.req("funnyArtId", "缺少id")));
        s.on("POST", "comment", r -> publish(r, "section", r.req("sectionId", "缺少小节id")));
        s.on("GET", "courseIndexComments", this::evaluations);
        s.on("POST", "courseIndexComment", this::evaluate);
        s.on("POST", "news/love", r -> like(r, "news", r.req("articleId", "缺少资讯id"), "点赞成功"));
        s.on("POST", "funnyArtLove", r -> like(r, "funnyArt", r.req("funnyArtId", "缺少id"), "点赞成功"));
        s.on("POST", "concernlive", r -> like(r, "live", r.req("liveId", "缺少直播id"), "关注成功"));
        s.on("POST", "live/collect", r -> collect(r, true));
        s.on("POST", "live/cancelCollect", r -> collect(r, false));
        s.on("POST", "collectList", this::collectList);
    }

    private Map<String, JsonObject> contentOf(String type) {
        switch (type) {
            case "news":
                return seed.news;
            case "live":
                return seed.lives;
            case "funnyArt":
                return seed.funnyArts;
            case "course":
                return seed.courses;
            default:
                return seed.sections;
        }
    }

    private JsonObject target(String type, String id) throws ApiException {
        JsonObject o = contentOf(type).get(id);
        if (o == null) {
            throw new ApiException(Codes.NOT_FOUND, "内容不存在");
        }
        return o;
    }

    // ---------------------------------------------------------------- comments

    private JsonObject comments(Req r, String type, String targetId, boolean emptyIsNoData) throws ApiException {
        target(type, targetId);
        List<JsonObject> list = new ArrayList<>();
        for (Store.Comment c : store.commentsOf(type, targetId)) {
            list.add(views.comment(c));
        }
        if (list.isEmpty() && emptyIsNoData) {
            return Ctx.noData();
        }
        return Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10)));
    }

    private static String content(Req r) throws ApiException {
        String content = r.opt("content");
        if (content == null) {
            throw new ApiException(Codes.PARAM, "评论内容不能为空");
        }
        if (content.length() > MAX_COMMENT) {
            throw new ApiException(Codes.PARAM, "评论内容不能超过" + MAX_COMMENT + "字");
        }
        return content;
    }

    private JsonObject publish(Req r, String type, String targetId) throws ApiException {
        Store.Account a = ctx.user(r);
        JsonObject t = target(type, targetId);
        if ("news".equals(type) && t.has("canReview") && !t.get("canReview").getAsBoolean()) {
            throw new ApiException(Codes.PARAM, "该资讯暂不支持评论");
        }
        String courseId = null;
        if ("section".equals(type)) {
            courseId = J.str(t, "_courseId");
            String given = r.opt("courseId");
            if (given != null && !given.equals(courseId)) {
                throw new ApiException(Codes.PARAM, "课程与小节不匹配");
            }
        }
        Store.Comment c = new Store.Comment();
        c.id = store.newId();
        c.type = type;
        c.targetId = targetId;
        c.courseId = courseId;
        c.fromId = a.id;
        c.content = content(r);
        c.createTime = ctx.now();
        String replyTo = r.opt("commentid");
        if (replyTo != null) {
            Store.Comment original = store.comment(replyTo);
            if (original == null || !original.type.equals(type) || !original.targetId.equals(targetId)) {
                throw new ApiException(Codes.NOT_FOUND, "回复的评论不存在");
            }
            c.replyToCommentId = original.id;
            c.toId = original.fromId;
            Store.Account author = store.accounts.get(original.fromId);
            if (author != null && author != a) {
                ctx.message(author, "评论回复", nickOf(a) + " 回复了你：" + c.content,
                        messageType(type), "section".equals(type) ? courseId : targetId);
            }
        }
        store.comments.add(c);
        return Ctx.withToken(Ctx.ok(views.comment(c), "评论成功"), ctx.validToken(r));
    }

    private static String nickOf(Store.Account a) {
        return a.nickname == null ? AccountApi.mask(a.account()) : AccountApi.mask(a.nickname);
    }

    private static String messageType(String type) {
        return "funnyArt".equals(type) ? "funny" : "section".equals(type) ? "courseSection" : type;
    }

    // ---------------------------------------------------------------- evaluations

    private JsonObject evaluations(Req r) throws ApiException {
        String courseId = r.req("courseId", "缺少课程id");
        target("course", courseId);
        List<Store.Evaluation> found = new ArrayList<>();
        for (Store.Evaluation e : store.evaluations) {
            if (e.courseId.equals(courseId)) {
                found.add(e);
            }
        }
        found.sort((x, y) -> Long.compare(y.createTime, x.createTime));
        List<JsonObject> list = new ArrayList<>();
        for (Store.Evaluation e : found) {
            list.add(views.evaluation(e));
        }
        return Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject evaluate(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String courseId = r.req("courseId", "缺少课程id");
        target("course", courseId);
        double score;
        try {
            score = Double.parseDouble(r.req("score", "请选择评分"));
        } catch (NumberFormatException e) {
            throw new ApiException(Codes.PARAM, "评分格式错误");
        }
        if (score < 1 || score > 5) {
            throw new ApiException(Codes.PARAM, "评分为1-5星");
        }
        String content = r.opt("content");
        if (content == null) {
            throw new ApiException(Codes.PARAM, "请输入学习心得");
        }
        if (content.length() > MAX_COMMENT) {
            throw new ApiException(Codes.PARAM, "学习心得不能超过" + MAX_COMMENT + "字");
        }
        for (Store.Evaluation e : store.evaluations) {
            if (e.courseId.equals(courseId) && e.fromId.equals(a.id)) {
                throw new ApiException(Codes.DUPLICATE, "您已评价过该课程");
            }
        }
        Store.Evaluation e = new Store.Evaluation();
        e.id = store.newId();
        e.courseId = courseId;
        e.fromId = a.id;
        e.score = score == Math.rint(score) ? String.valueOf((int) score) : String.valueOf(score);
        e.content = content;
        e.createTime = ctx.now();
        store.evaluations.add(e);
        return Ctx.withToken(Ctx.ok(views.evaluation(e), "评价成功"), ctx.validToken(r));
    }

    // ---------------------------------------------------------------- likes, collections

    /** One like (news, funny art) or concern (live) per user; a second one is refused. */
    private JsonObject like(Req r, String type, String id, String msg) throws ApiException {
        Store.Account a = ctx.user(r);
        target(type, id);
        String key = type + ":" + id;
        if (!a.likes.add(key)) {
            throw new ApiException(Codes.DUPLICATE, "live".equals(type) ? "您已关注过了" : "您已经赞过了");
        }
        store.add(key, store.likeCounts, 1);
        return Ctx.withToken(Ctx.ok(null, msg), ctx.validToken(r));
    }

    private static String collectType(Req r) throws ApiException {
        String type = r.opt("resourceType");
        if (type == null) {
            type = "live";
        }
        if (!"course".equals(type) && !"news".equals(type) && !"funnyArt".equals(type) && !"live".equals(type)) {
            throw new ApiException(Codes.PARAM, "不支持的收藏类型");
        }
        return type;
    }

    /** Collecting twice or cancelling what is not collected is harmless; counts move only on change. */
    private JsonObject collect(Req r, boolean add) throws ApiException {
        Store.Account a = ctx.user(r);
        String type = collectType(r);
        String id = r.req("liveId", "缺少收藏对象id");
        target(type, id);
        String key = type + ":" + id;
        if (add) {
            if (!a.collections.containsKey(key)) {
                a.collections.put(key, ctx.now());
                store.add(key, store.collectCounts, 1);
            }
        } else if (a.collections.remove(key) != null) {
            store.add(key, store.collectCounts, -1);
        }
        return Ctx.withToken(Ctx.ok(null, add ? "收藏成功" : "收藏取消"), ctx.validToken(r));
    }

    private JsonObject collectList(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        String type = collectType(r);
        List<Map.Entry<String, Long>> entries = new ArrayList<>(a.collections.entrySet());
        entries.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Long> en : entries) {
            if (!en.getKey().startsWith(type + ":")) {
                continue;
            }
            String id = en.getKey().substring(type.length() + 1);
            JsonObject item = collection(type, id, a, en.getValue());
            if (item != null) {
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            return Ctx.noData();
        }
        return Ctx.withToken(Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10))),
                ctx.validToken(r));
    }

    /**
     * One collected item in the shape of its Collection subclass; resource_type picks the subclass
     * in the client's CollectionTypeAdapter. id is the collected resource's id.
     */
    private JsonObject collection(String type, String id, Store.Account a, long time) {
        JsonObject src = contentOf(type).get(id);
        if (src == null) {
            return null;
        }
        JsonObject o = J.o("id", id, "resource_type", type, "resourceType", type, "resourceId", id,
                "customerId", a.id, "createTime", String.valueOf(time));
        switch (type) {
            case "course":
                J.put(o, "courseId", id);
                J.put(o, "courseName", J.str(src, "courseName"));
                J.put(o, "title", J.str(src, "courseName"));
                J.put(o, "listIcon", J.str(src, "listIcon"));
                J.put(o, "cover", J.str(src, "cover"));
                J.put(o, "description", J.str(src, "description"));
                J.put(o, "mentorId", J.str(src, "mentorId"));
                J.put(o, "mentorName", J.str(src, "mentorName"));
                J.put(o, "position", J.str(src, "position"));
                J.put(o, "courseTotal", J.str(src, "courseTotal"));
                J.put(o, "complete", views.completed(a, id));
                J.put(o, "status", J.str(src, "status"));
                J.put(o, "isOpenClass", J.str(src, "isOpenClass", "0"));
                J.put(o, "area", J.str(seed.categories.get(J.str(src, "categoryId")), "courseCategory", ""));
                break;
            case "news":
                J.put(o, "title", J.str(src, "title"));
                J.put(o, "author", J.str(src, "author"));
                J.put(o, "cover", J.str(src, "cover"));
                J.put(o, "status", "using");
                break;
            case "funnyArt":
                J.put(o, "title", J.str(src, "title"));
                J.put(o, "cover", J.str(src, "cover"));
                J.put(o, "isShow", J.flag(!src.has("show") || src.get("show").getAsBoolean()));
                break;
            default:
                J.put(o, "title", J.str(src, "title"));
                J.put(o, "cover", J.str(src, "cover"));
                J.put(o, "stat", J.str(src, "stat"));
                break;
        }
        return o;
    }
}

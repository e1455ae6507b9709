// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the app's backend (test stand-in, not shipped): the read-only content of the
 * stand-in server, from the seed: start-up (ad, init flags, version), home and discover indexes,
 * banners, categories, courses with outline, materials and related courses, mentors, lives, news
 * and funny art, the FAQ.
 */
final class ContentApi {

    private final Ctx ctx;
    private final Views views;
    private final Seed seed;

    ContentApi(Ctx ctx, Views views) {
        this.ctx = ctx;
        this.views = views;
        this.seed = ctx.seed;
    }

    void register(StubServer s) {
        s.on("GET", "init/ad", r -> Ctx.ok(J.pub(seed.obj("ad"))));
        s.on("GET", "init", r -> Ctx.ok(J.pub(seed.obj("init"))));
        s.on("GET", "version", r -> Ctx.ok(J.pub(seed.obj("version"))));
        s.on("GET", "fqa", r -> Ctx.ok(J.copy(seed.list("fqa"))));
        s.on("GET", "banner", this::banners);
        s.on("GET", "index/all", this::home);
        s.on("GET", "discover/index", this::discover);
        s.on("GET", "courseCategory", r -> Ctx.ok(J.o("categoryList", J.copy(seed.list("categories")))));
        s.on("GET", "courseCategory/detail", this::categoryDetail);
        s.on("GET", "course", this::courses);
        s.on("GET", "course/detail", this::courseDetail);
        s.on("GET", "course/outline", this::outline);
        s.on("GET", "course/courseRelated", this::related);
        s.on("GET", "course/courseMaterial", this::materials);
        s.on("GET", "mentor", this::mentors);
        s.on("GET", "mentor/detail", this::mentorDetail);
        s.on("GET", "mentor/course", this::mentorCourses);
        s.on("GET", "liveList", this::lives);
        s.on("GET", "live", this::live);
        s.on("GET", "newsCategory", r -> Ctx.ok(J.copy(seed.list("newsCategories"))));
        s.on("GET", "news", this::newsList);
        s.on("GET", "new", this::newsDetail);
        s.on("GET", "funnyArtList", this::funnyArts);
        s.on("GET", "funnyArtDetail", this::funnyArtDetail);
        s.on("GET", "section/recommendNews", this::recommendNews);
    }

    // ---------------------------------------------------------------- start, home, discover

    private JsonObject banners(Req r) {
        String destination = r.opt("destination");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (destination == null || destination.equals(J.str(b, "destination", destination))) {
                out.add(J.pub(b));
            }
        }
        return Ctx.ok(out);
    }

    private JsonArray ids(JsonObject index, String key, String kind, Store.Account viewer) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(index, key)) {
            JsonObject item = item(kind, e.getAsString(), viewer);
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    private JsonObject item(String kind, String id, Store.Account viewer) {
        switch (kind) {
            case "course":
                JsonObject c = seed.courses.get(id);
                return c == null ? null : views.course(c, viewer, false);
            case "mentor":
                JsonObject m = seed.mentors.get(id);
                return m == null ? null : views.mentor(m);
            case "news":
                JsonObject n = seed.news.get(id);
                return n == null ? null : views.news(n, viewer);
            case "live":
                JsonObject l = seed.lives.get(id);
                return l == null ? null : views.live(l, viewer);
            default:
                JsonObject f = seed.funnyArts.get(id);
                return f == null ? null : views.funnyArt(f, viewer);
        }
    }

    /** HomeData, named by its @SerializedName values. */
    private JsonObject home(Req r) {
        Store.Account viewer = ctx.viewer(r);
        JsonObject index = seed.obj("home");
        return Ctx.ok(J.o(
                "newCourse", ids(index, "newCourse", "course", viewer),
                "qualityCourse", ids(index, "qualityCourse", "course", viewer),
                "openCourse", ids(index, "openCourse", "course", viewer),
                "mentor", ids(index, "mentor", "mentor", viewer),
                "news", ids(index, "news", "news", viewer),
                "live", ids(index, "live", "live", viewer),
                "funny", ids(index, "funny", "funny", viewer)));
    }

    /** DisCoverData {pages, list: DiscoverCollection {funny, news, live}}; each part is paged alike. */
    private JsonObject discover(Req r) {
        Store.Account viewer = ctx.viewer(r);
        JsonObject index = seed.obj("discover");
        int page = r.intParam("currentPage", 1);
        int size = r.intParam("pageSize", 10);
        JsonArray funny = ids(index, "funny", "funny", viewer);
        JsonArray news = ids(index, "news", "news", viewer);
        JsonArray live = ids(index, "live", "live", viewer);
        List<JsonObject> longest = new ArrayList<>();
        int max = Math.max(funny.size(), Math.max(news.size(), live.size()));
        for (int i = 0; i < max; i++) {
            longest.add(new JsonObject());
        }
        JsonObject pages = Ctx.page(longest, page, size).getAsJsonObject("pages");
        return Ctx.ok(J.o("pages", pages,
                "list", J.o("funny", slice(funny, page, size), "news", slice(news, page, size), "live", slice(live, page, size))));
    }

    private static JsonArray slice(JsonArray a, int page, int size) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : a) {
            items.add(e.getAsJsonObject());
        }
        return Ctx.page(items, page, size).getAsJsonArray("list");
    }

    // ---------------------------------------------------------------- categories and courses

    private JsonObject categoryDetail(Req r) throws ApiException {
        String id = r.req("id", "缺少分类id");
        JsonObject c = seed.categories.get(id);
        if (c == null) {
            throw new ApiException(Codes.NOT_FOUND, "分类不存在");
        }
        JsonObject o = J.pub(c);
        o.remove("children");
        return Ctx.ok(o);
    }

    private List<JsonObject> courseList(Req r, Store.Account viewer) {
        String categoryId = r.opt("categoryId");
        String isHot = r.opt("isHot");
        String isOpenClass = r.opt("isOpenClass");
        String isTop = r.opt("isTop");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : seed.courses.values()) {
            if ("0".equals(J.str(c, "status"))) {
                continue;
            }
            if (categoryId != null && !seed.within(J.str(c, "subCategoryId"), categoryId)
                    && !seed.within(J.str(c, "categoryId"), categoryId)) {
                continue;
            }
            if (!matches(isHot, J.str(c, "isHot")) || !matches(isOpenClass, J.str(c, "isOpenClass"))
                    || !matches(isTop, J.str(c, "isTop"))) {
                continue;
            }
            found.add(c);
        }
        if ("1".equals(isTop)) {
            found.sort(Comparator.comparing((JsonObject c) -> Long.parseLong(J.str(c, "createTime", "0"))).reversed());
        } else {
            found.sort(Comparator.comparingInt((JsonObject c) -> J.integer(c, "sort", 0)));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : found) {
            out.add(views.course(c, viewer, false));
        }
        return out;
    }

    private static boolean matches(String wanted, String actual) {
        return wanted == null || J.isTrue(wanted) == J.isTrue(actual);
    }

    private JsonObject courses(Req r) {
        Store.Account viewer = ctx.viewer(r);
        return Ctx.ok(Ctx.page(courseList(r, viewer), r.intParam("currentPage", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject course(Req r) throws ApiException {
        String id = r.req("courseId", "缺少课程id");
        JsonObject c = seed.courses.get(id);
        if (c == null) {
            throw new ApiException(Codes.NOT_FOUND, "课程不存在");
        }
        return c;
    }

    private JsonObject courseDetail(Req r) throws ApiException {
        JsonObject c = course(r);
        ctx.store.add("course:" + J.str(c, "id"), ctx.store.views, 1);
        return Ctx.ok(views.course(c, ctx.viewer(r), true));
    }

    private JsonObject outline(Req r) throws ApiException {
        JsonObject c = course(r);
        return Ctx.ok(views.outline(J.str(c, "id"), ctx.viewer(r)));
    }

    private JsonObject related(Req r) throws ApiException {
        JsonObject c = course(r);
        Store.Account viewer = ctx.viewer(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : J.arr(c, "_related")) {
            JsonObject other = seed.courses.get(e.getAsString());
            if (other != null) {
                list.add(views.course(other, viewer, false));
            }
        }
        if (list.isEmpty()) {
            return Ctx.noData();
        }
        return Ctx.ok(Ctx.page(list, 1, Math.max(1, list.size())));
    }

    private JsonObject materials(Req r) throws ApiException {
        JsonObject c = course(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : J.arr(c, "_materials")) {
            list.add(J.pub(e.getAsJsonObject()));
        }
        return list.size() == 0 ? Ctx.noData() : Ctx.ok(list);
    }

    // ---------------------------------------------------------------- mentors

    private JsonObject mentors(Req r) {
        String isHot = r.opt("isHot");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : seed.mentors.values()) {
            if (matches(isHot, J.str(m, "isHot"))) {
                list.add(views.mentor(m));
            }
        }
        return Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject mentorDetail(Req r) throws ApiException {
        JsonObject m = seed.mentors.get(r.req("mentorId", "缺少导师id"));
        if (m == null) {
            throw new ApiException(Codes.NOT_FOUND, "导师不存在");
        }
        return Ctx.ok(views.mentor(m));
    }

    private JsonObject mentorCourses(Req r) throws ApiException {
        String mentorId = r.req("mentorId", "缺少导师id");
        Store.Account viewer = ctx.viewer(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : seed.courses.values()) {
            if (mentorId.equals(J.str(c, "mentorId")) && !"0".equals(J.str(c, "status"))) {
                list.add(views.course(c, viewer, false));
            }
        }
        return Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10)));
    }

    // ---------------------------------------------------------------- lives

    private JsonObject lives(Req r) {
        Store.Account viewer = ctx.viewer(r);
        List<JsonObject> found = new ArrayList<>(seed.lives.values());
        // playing first, then coming, then ended (replays)
        found.sort(Comparator.comparingInt((JsonObject l) -> {
            String stat = J.str(l, "stat", "0");
            return "1".equals(stat) ? 0 : "0".equals(stat) ? 1 : 2;
        }));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : found) {
            list.add(views.live(l, viewer));
        }
        return Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject live(Req r) throws ApiException {
        JsonObject l = seed.lives.get(r.req("liveId", "缺少直播id"));
        if (l == null) {
            throw new ApiException(Codes.NOT_FOUND, "直播不存在");
        }
        return Ctx.ok(views.live(l, ctx.viewer(r)));
    }

    // ---------------------------------------------------------------- news

    private JsonObject newsList(Req r) {
        String category = r.opt("category");
        String isBest = r.opt("isBest");
        Store.Account viewer = ctx.viewer(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : seed.news.values()) {
            if (category != null && !category.equals(J.str(n, "category"))) {
                continue;
            }
            if (isBest != null && J.isTrue(isBest) && !J.isTrue(J.str(n, "isBest"))) {
                continue;
            }
            found.add(n);
        }
        found.sort(TOP_THEN_NEWEST);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : found) {
            list.add(views.news(n, viewer));
        }
        return Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 20)));
    }

    private JsonObject newsDetail(Req r) throws ApiException {
        JsonObject n = seed.news.get(r.req("articleId", "缺少资讯id"));
        if (n == null) {
            throw new ApiException(Codes.NOT_FOUND, "资讯不存在");
        }
        return Ctx.ok(views.news(n, ctx.viewer(r)));
    }

    private JsonObject recommendNews(Req r) throws ApiException {
        JsonObject section = seed.sections.get(r.req("sectionId", "缺少小节id"));
        if (section == null) {
            throw new ApiException(Codes.NOT_FOUND, "小节不存在");
        }
        Store.Account viewer = ctx.viewer(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : J.arr(section, "_recommendNews")) {
            JsonObject n = seed.news.get(e.getAsString());
            if (n != null) {
                list.add(views.news(n, viewer));
            }
        }
        return list.size() == 0 ? Ctx.noData() : Ctx.ok(list);
    }

    /** Items marked top first, then the newest. */
    private static final Comparator<JsonObject> TOP_THEN_NEWEST = (a, b) -> {
        boolean ta = a.has("top") && a.get("top").getAsBoolean();
        boolean tb = b.has("top") && b.get("top").getAsBoolean();
        if (ta != tb) {
            return ta ? -1 : 1;
        }
        return Long.compare(Long.parseLong(J.str(b, "createTime", "0")), Long.parseLong(J.str(a, "createTime", "0")));
    };

    // ---------------------------------------------------------------- funny art

    /** Paged list; with funnyArtId instead, the (unpaged) recommendations of that item. */
    private JsonObject funnyArts(Req r) throws ApiException {
        Store.Account viewer = ctx.viewer(r);
        String id = r.opt("funnyArtId");
        if (id != null) {
            JsonObject f = seed.funnyArts.get(id);
            if (f == null) {
                throw new ApiException(Codes.NOT_FOUND, "内容不存在");
            }
            JsonArray list = new JsonArray();
            for (String key : new String[]{"recommendOne", "recommendTwo", "recommendThree"}) {
                JsonObject other = seed.funnyArts.get(J.str(f, key, ""));
                if (other != null) {
                    list.add(views.funnyArt(other, viewer));
                }
            }
            return Ctx.ok(list);
        }
        List<JsonObject> found = new ArrayList<>(seed.funnyArts.values());
        found.sort(TOP_THEN_NEWEST);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : found) {
            list.add(views.funnyArt(f, viewer));
        }
        return Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10)));
    }

    private JsonObject funnyArtDetail(Req r) throws ApiException {
        JsonObject f = seed.funnyArts.get(r.req("funnyArtId", "缺少id"));
        if (f == null) {
            throw new ApiException(Codes.NOT_FOUND, "内容不存在");
        }
        return Ctx.ok(views.funnyArt(f, ctx.viewer(r)));
    }
}

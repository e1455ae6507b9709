// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the app's backend (test stand-in, not shipped): study progress on the stand-in
 * server: the learning centre (which also makes the course one of "my courses"), section details
 * with the saved play position, study time, completed sections, the learning and completed history
 * lists and my courses.
 *
 * A section can be studied when it is online and the course is an open class, free (price or an
 * activity price under 0.01), the section is a trial one, or the user's membership is running;
 * otherwise section/detail answers 10020.
 */
final class StudyApi {

    static final int NEED_VIP = 10020;

    private final Ctx ctx;
    private final Views views;
    private final Seed seed;

    StudyApi(Ctx ctx, Views views) {
        this.ctx = ctx;
        this.views = views;
        this.seed = ctx.seed;
    }

    void register(StubServer s) {
        s.on("GET", "learning/center", this::learningCenter);
        s.on("POST", "learning", this::startLearning);
        s.on("GET", "section/detail", this::sectionDetail);
        s.on("POST", "section/cutoff", this::cutoff);
        s.on("POST", "statisticsLearn", this::studyTime);
        s.on("POST", "learning/complete", this::complete);
        s.on("GET", "customerHisNotOverList", r -> history(r, false));
        s.on("GET", "customerHisOverList", r -> history(r, true));
        s.on("GET", "customerCourse", this::myCourses);
    }

    private JsonObject course(String id) throws ApiException {
        if (id == null) {
            throw new ApiException(Codes.PARAM, "缺少课程id");
        }
        JsonObject c = seed.courses.get(id);
        if (c == null) {
            throw new ApiException(Codes.NOT_FOUND, "课程不存在");
        }
        return c;
    }

    private JsonObject section(String courseId, String sectionId) throws ApiException {
        if (sectionId == null) {
            throw new ApiException(Codes.PARAM, "缺少小节id");
        }
        JsonObject s = seed.sections.get(sectionId);
        if (s == null || (courseId != null && !courseId.equals(J.str(s, "_courseId")))) {
            throw new ApiException(Codes.NOT_FOUND, "小节不存在");
        }
        return s;
    }

    private Store.CourseStudy study(Store.Account a, String courseId) {
        Store.CourseStudy st = a.study.get(courseId);
        if (st == null) {
            st = new Store.CourseStudy();
            st.courseId = courseId;
            st.startedAt = ctx.now();
            a.study.put(courseId, st);
        }
        st.lastAt = ctx.now();
        return st;
    }

    private JsonObject learningCenter(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        JsonObject c = course(r.opt("courseId"));
        if ("2".equals(J.str(c, "status"))) {
            throw new ApiException(Codes.PARAM, "该课程上线后才可以学习");
        }
        study(a, J.str(c, "id"));
        return Ctx.withToken(Ctx.ok(views.outline(J.str(c, "id"), a)), ctx.validToken(r));
    }

    private JsonObject startLearning(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        JsonObject c = course(r.opt("courseId"));
        study(a, J.str(c, "id"));
        return Ctx.withToken(Ctx.ok(null), ctx.validToken(r));
    }

    static boolean free(JsonObject course) {
        if (Math.abs(J.number(course, "price", 0)) < 0.01) {
            return true;
        }
        for (JsonElement e : J.arr(course, "courseActivityList")) {
            JsonObject act = e.getAsJsonObject();
            if ("1".equals(J.str(act, "type"))) {
                JsonObject pref = act.has("preferential") && act.get("preferential").isJsonObject()
                        ? act.getAsJsonObject("preferential") : new JsonObject();
                double factor = J.number(pref, "value", 1);
                if (Math.abs(J.number(course, "price", 0) * factor) < 0.01) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject sectionDetail(Req r) throws ApiException {
        JsonObject s = section(r.opt("courseId"), r.opt("sectionId"));
        JsonObject c = course(J.str(s, "_courseId"));
        Store.Account viewer = ctx.optionalUser(r);
        if (!"1".equals(J.str(s, "status"))) {
            throw new ApiException(Codes.PARAM, "该小节尚未上线");
        }
        boolean trial = "1".equals(J.str(s, "auditionStatus")) && J.integer(s, "duration", 0) > 0;
        boolean allowed = J.isTrue(J.str(c, "isOpenClass")) || free(c) || trial
                || (viewer != null && viewer.isVip(ctx.now()));
        if (!allowed) {
            throw new ApiException(NEED_VIP, "开通会员后即可学习本节");
        }
        if (viewer != null) {
            study(viewer, J.str(c, "id")).lastSectionId = J.str(s, "id");
        }
        return Ctx.withToken(Ctx.ok(views.section(s, viewer)), ctx.validToken(r));
    }

    private JsonObject cutoff(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        JsonObject s = section(null, r.opt("sectionId"));
        long ms;
        try {
            ms = (long) Double.parseDouble(r.req("cutoffTime", "缺少播放位置"));
        } catch (NumberFormatException e) {
            throw new ApiException(Codes.PARAM, "播放位置格式错误");
        }
        if (ms < 0) {
            ms = 0;
        }
        a.cutoffs.put(J.str(s, "id"), new long[]{ms, ctx.now()});
        study(a, J.str(s, "_courseId")).lastSectionId = J.str(s, "id");
        return Ctx.withToken(Ctx.ok(null, "保存成功"), ctx.validToken(r));
    }

    private JsonObject studyTime(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        JsonObject s = section(r.opt("courseId"), r.opt("sectionId"));
        long secs;
        try {
            secs = (long) Double.parseDouble(r.req("continueTime", "缺少学习时长"));
        } catch (NumberFormatException e) {
            throw new ApiException(Codes.PARAM, "学习时长格式错误");
        }
        secs = Math.max(0, Math.min(secs, 86400));
        Store.CourseStudy st = study(a, J.str(s, "_courseId"));
        Long before = st.seconds.get(J.str(s, "id"));
        st.seconds.put(J.str(s, "id"), (before == null ? 0 : before) + secs);
        st.lastSectionId = J.str(s, "id");
        return Ctx.withToken(Ctx.ok(null, "保存成功"), ctx.validToken(r));
    }

    private JsonObject complete(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        // the client spells this field setionId
        String sectionId = r.opt("setionId");
        if (sectionId == null) {
            sectionId = r.opt("sectionId");
        }
        JsonObject s = section(r.opt("courseId"), sectionId);
        Store.CourseStudy st = study(a, J.str(s, "_courseId"));
        st.completed.add(J.str(s, "id"));
        st.lastSectionId = J.str(s, "id");
        return Ctx.withToken(Ctx.ok(null, "已标记为学完"), ctx.validToken(r));
    }

    /** Sections that are online; a course is finished when all of them are completed. */
    private int onlineSections(String courseId) {
        int n = 0;
        for (JsonObject s : seed.sectionsOf(courseId)) {
            if ("1".equals(J.str(s, "status"))) {
                n++;
            }
        }
        return n;
    }

    private boolean finished(Store.CourseStudy st) {
        int online = onlineSections(st.courseId);
        int done = 0;
        for (JsonObject s : seed.sectionsOf(st.courseId)) {
            if ("1".equals(J.str(s, "status")) && st.completed.contains(J.str(s, "id"))) {
                done++;
            }
        }
        return online > 0 && done >= online;
    }

    private List<Store.CourseStudy> studiesByRecent(Store.Account a) {
        List<Store.CourseStudy> list = new ArrayList<>(a.study.values());
        list.sort((x, y) -> Long.compare(y.lastAt, x.lastAt));
        return list;
    }

    /** CourseHistory: the course (and its mentor) with counts and the last section studied. */
    private JsonObject historyItem(Store.Account a, Store.CourseStudy st) {
        JsonObject c = seed.courses.get(st.courseId);
        JsonObject last = st.lastSectionId == null ? null : seed.sections.get(st.lastSectionId);
        JsonObject mentor = seed.mentors.get(J.str(c, "mentorId"));
        JsonObject o = J.o("id", st.courseId, "courseId", st.courseId, "courseName", J.str(c, "courseName"),
                "customerId", a.id, "count", seed.sectionsOf(st.courseId).size(), "completeCount", st.completed.size(),
                "isOpenClass", J.str(c, "isOpenClass", "0"), "isHave", "0", "rate", views.rate(st.courseId),
                "sectionName", last == null ? "" : J.str(last, "sectionName"),
                "createTime", String.valueOf(st.startedAt), "updateTime", String.valueOf(st.lastAt),
                "course", views.course(c, a, false));
        if (mentor != null) {
            o.add("mentor", views.mentor(mentor));
        }
        return o;
    }

    private JsonObject history(Req r, boolean over) throws ApiException {
        Store.Account a = ctx.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (Store.CourseStudy st : studiesByRecent(a)) {
            if (finished(st) == over && seed.courses.containsKey(st.courseId)) {
                list.add(historyItem(a, st));
            }
        }
        if (list.isEmpty()) {
            return Ctx.noData();
        }
        return Ctx.withToken(Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10))),
                ctx.validToken(r));
    }

    private JsonObject myCourses(Req r) throws ApiException {
        Store.Account a = ctx.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (Store.CourseStudy st : studiesByRecent(a)) {
            JsonObject c = seed.courses.get(st.courseId);
            if (c != null) {
                list.add(views.course(c, a, false));
            }
        }
        return Ctx.withToken(Ctx.ok(Ctx.page(list, r.intParam("currentPage", 1), r.intParam("pageSize", 10))),
                ctx.validToken(r));
    }
}

// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/**
 * Stands in for the app's backend (test stand-in, not shipped): turns seed content and state into
 * the JSON the client beans read (Course, SectionDetail, LiveDetails, NewsDetails, FunnyArt,
 * Mentor, the comment beans), with the asking user's flags (collected, liked, completed) and the
 * live counters filled in. Names are the beans' field names or their @SerializedName values.
 */
final class Views {

    private final Ctx ctx;

    Views(Ctx ctx) {
        this.ctx = ctx;
    }

    private Store store() {
        return ctx.store;
    }

    private static String key(String type, String id) {
        return type + ":" + id;
    }

    boolean collected(Store.Account viewer, String type, String id) {
        return viewer != null && viewer.collections.containsKey(key(type, id));
    }

    // ---------------------------------------------------------------- courses

    JsonObject course(JsonObject c, Store.Account viewer, boolean detail) {
        JsonObject o = J.pub(c);
        String id = J.str(c, "id");
        o.addProperty("collect", collected(viewer, "course", id));
        o.addProperty("collectCount", J.integer(c, "collectCount", 0) + store().count(key("course", id), store().collectCounts));
        o.addProperty("view", J.integer(c, "view", 0) + store().count(key("course", id), store().views));
        o.addProperty("isHave", "0");
        o.addProperty("rate", rate(id));
        List<JsonObject> sections = ctx.seed.sectionsOf(id);
        o.addProperty("count", sections.size());
        o.addProperty("completeCount", completed(viewer, id));
        if (viewer != null) {
            o.addProperty("customerId", viewer.id);
        }
        if (detail) {
            JsonArray mine = new JsonArray();
            if (viewer != null) {
                for (Store.Evaluation e : store().evaluations) {
                    if (e.courseId.equals(id) && e.fromId.equals(viewer.id)) {
                        mine.add(evaluation(e));
                    }
                }
            }
            o.add("courseCommentIsMe", mine);
        }
        return o;
    }

    int completed(Store.Account viewer, String courseId) {
        if (viewer == null) {
            return 0;
        }
        Store.CourseStudy s = viewer.study.get(courseId);
        return s == null ? 0 : s.completed.size();
    }

    String rate(String courseId) {
        int n = 0;
        double sum = 0;
        for (Store.Evaluation e : store().evaluations) {
            if (e.courseId.equals(courseId)) {
                try {
                    sum += Double.parseDouble(e.score);
                    n++;
                } catch (NumberFormatException ignored) {
                    // a score that is not a number does not count
                }
            }
        }
        return n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / n);
    }

    JsonObject section(JsonObject s, Store.Account viewer) {
        JsonObject o = J.pub(s);
        String courseId = J.str(s, "_courseId");
        JsonObject c = ctx.seed.courses.get(courseId);
        o.addProperty("courseId", courseId);
        if (c != null) {
            o.addProperty("courseName", J.str(c, "courseName"));
            o.addProperty("mentorId", J.str(c, "mentorId"));
            o.addProperty("mentorName", J.str(c, "mentorName"));
            o.addProperty("isOpenClass", J.str(c, "isOpenClass", "0"));
        }
        String sectionId = J.str(s, "id");
        boolean complete = false;
        long[] cutoff = null;
        if (viewer != null) {
            Store.CourseStudy st = viewer.study.get(courseId);
            complete = st != null && st.completed.contains(sectionId);
            cutoff = viewer.cutoffs.get(sectionId);
        }
        o.addProperty("isComplete", J.flag(complete));
        o.addProperty("cutoffTime", cutoff == null ? "0" : String.valueOf(cutoff[0]));
        if (cutoff != null) {
            o.addProperty("cutoffUpdateTime", String.valueOf(cutoff[1]));
        }
        return o;
    }

    /** List&lt;List&lt;SectionDetail&gt;&gt;: the outline, one inner list per chapter. */
    JsonArray outline(String courseId, Store.Account viewer) {
        JsonArray out = new JsonArray();
        JsonObject c = ctx.seed.courses.get(courseId);
        for (JsonElement chapter : J.arr(c, "_chapters")) {
            JsonArray inner = new JsonArray();
            for (JsonElement s : chapter.getAsJsonArray()) {
                inner.add(section(s.getAsJsonObject(), viewer));
            }
            out.add(inner);
        }
        return out;
    }

    // ---------------------------------------------------------------- mentors, lives, news, funny art

    JsonObject mentor(JsonObject m) {
        return J.pub(m);
    }

    JsonObject live(JsonObject l, Store.Account viewer) {
        JsonObject o = J.pub(l);
        String id = J.str(l, "id");
        o.addProperty("concernCount", String.valueOf(J.integer(l, "concernCount", 0)
                + store().count(key("live", id), store().likeCounts)));
        o.addProperty("isConcern", J.flag(viewer != null && viewer.likes.contains(key("live", id))));
        o.addProperty("liveCollect", collected(viewer, "live", id));
        o.addProperty("liveCollectCount", J.integer(l, "liveCollectCount", 0)
                + store().count(key("live", id), store().collectCounts));
        return o;
    }

    JsonObject news(JsonObject n, Store.Account viewer) {
        JsonObject o = J.pub(n);
        String id = J.str(n, "id");
        o.addProperty("loveNum", String.valueOf(J.integer(n, "loveNum", 0)
                + store().count(key("news", id), store().likeCounts)));
        o.addProperty("love", viewer != null && viewer.likes.contains(key("news", id)));
        o.addProperty("collect", collected(viewer, "news", id));
        o.addProperty("collectCount", J.integer(n, "collectCount", 0)
                + store().count(key("news", id), store().collectCounts));
        o.addProperty("commentNum", String.valueOf(store().commentsOf("news", id).size()));
        return o;
    }

    JsonObject funnyArt(JsonObject f, Store.Account viewer) {
        JsonObject o = J.pub(f);
        String id = J.str(f, "id");
        o.addProperty("loveNum", String.valueOf(J.integer(f, "loveNum", 0)
                + store().count(key("funnyArt", id), store().likeCounts)));
        o.addProperty("love", viewer != null && viewer.likes.contains(key("funnyArt", id)));
        o.addProperty("collect", collected(viewer, "funnyArt", id));
        o.addProperty("collectCount", J.integer(f, "collectCount", 0)
                + store().count(key("funnyArt", id), store().collectCounts));
        o.addProperty("reviewNum", String.valueOf(store().commentsOf("funnyArt", id).size()));
        return o;
    }

    // ---------------------------------------------------------------- comments

    /**
     * Comment and its subclasses: the reply target (toId/toNickname) is the author of the comment
     * replied to. The resource id is written under the subclass's field name.
     */
    JsonObject comment(Store.Comment c) {
        Store.Account from = store().accounts.get(c.fromId);
        Store.Account to = c.toId == null ? null : store().accounts.get(c.toId);
        JsonObject o = J.o("id", c.id, "content", c.content,
                "createTime", String.valueOf(c.createTime), "updateTime", String.valueOf(c.createTime),
                "fromId", c.fromId,
                "fromNickname", from == null ? "" : from.nickname,
                "headerUrl", from == null || from.headerUrl == null ? "" : from.headerUrl);
        if (c.toId != null) {
            J.put(o, "toId", c.toId);
            J.put(o, "toNickname", to == null ? "" : to.nickname);
        }
        if ("news".equals(c.type)) {
            J.put(o, "newsId", c.targetId);
            J.put(o, "articleId", c.targetId);
        } else if ("live".equals(c.type)) {
            J.put(o, "liveId", c.targetId);
        } else if ("funnyArt".equals(c.type)) {
            J.put(o, "funnyArtId", c.targetId);
            JsonObject f = ctx.seed.funnyArts.get(c.targetId);
            J.put(o, "funnyTitle", f == null ? null : J.str(f, "title"));
        } else if ("section".equals(c.type)) {
            J.put(o, "sectionId", c.targetId);
            J.put(o, "courseId", c.courseId);
        }
        return o;
    }

    JsonObject evaluation(Store.Evaluation e) {
        Store.Account from = store().accounts.get(e.fromId);
        return J.o("id", e.id, "courseId", e.courseId, "content", e.content, "score", e.score,
                "createTime", String.valueOf(e.createTime),
                "fromId", e.fromId,
                "fromNickname", from == null ? "" : from.nickname,
                "headerUrl", from == null || from.headerUrl == null ? "" : from.headerUrl);
    }
}

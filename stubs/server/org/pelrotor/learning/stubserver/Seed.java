// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend (test stand-in, not shipped): the content of the stand-in
 * server, read once from the seed file (system property lt.server.seed, default
 * stubs/server/seed.json). Times written as "@-3d", "@+2h" or "@-30m" become epoch milliseconds
 * relative to the moment the seed is loaded. The content itself is never changed afterwards;
 * counters and per-user state live in Store.
 */
final class Seed {

    private static final Pattern REL_TIME = Pattern.compile("@([+-])(\\d+)([dhm])");

    final long loadedAt;
    final JsonObject root;
    final JsonObject rules;

    final List<JsonObject> topCategories = new ArrayList<>();
    /** Every category, top level and children, by id. */
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> mentors = new LinkedHashMap<>();
    final Map<String, JsonObject> courses = new LinkedHashMap<>();
    /** Section id to its seed object; each carries "_courseId". */
    final Map<String, JsonObject> sections = new LinkedHashMap<>();
    final Map<String, JsonObject> lives = new LinkedHashMap<>();
    final Map<String, JsonObject> news = new LinkedHashMap<>();
    final Map<String, JsonObject> funnyArts = new LinkedHashMap<>();
    final Map<String, JsonObject> membershipCards = new LinkedHashMap<>();
    final Map<String, JsonObject> giftCards = new LinkedHashMap<>();

    Seed(Path file) throws IOException {
        this.loadedAt = System.currentTimeMillis();
        try (Reader r = new InputStreamReader(Files.newInputStream(file), Req.UTF8)) {
            JsonElement parsed = new JsonParser().parse(r);
            this.root = resolveTimes(parsed, loadedAt).getAsJsonObject();
        }
        this.rules = root.has("rules") ? root.getAsJsonObject("rules") : new JsonObject();
        for (JsonElement e : J.arr(root, "categories")) {
            JsonObject top = e.getAsJsonObject();
            topCategories.add(top);
            indexCategory(top);
        }
        index("mentors", mentors);
        index("lives", lives);
        index("news", news);
        index("funnyArts", funnyArts);
        index("membershipCards", membershipCards);
        index("giftCards", giftCards);
        for (JsonElement e : J.arr(root, "courses")) {
            JsonObject c = e.getAsJsonObject();
            String id = J.str(c, "id");
            courses.put(id, c);
            JsonObject category = categories.get(J.str(c, "categoryId"));
            if (category != null && !c.has("courseCategory")) {
                c.addProperty("courseCategory", J.str(category, "courseCategory"));
            }
            JsonObject mentor = mentors.get(J.str(c, "mentorId"));
            if (mentor != null) {
                if (!c.has("mentorName")) {
                    c.addProperty("mentorName", J.str(mentor, "mentorName"));
                }
                if (!c.has("position")) {
                    c.addProperty("position", J.str(mentor, "position"));
                }
            }
            int count = 0;
            for (JsonElement chapter : J.arr(c, "_chapters")) {
                for (JsonElement s : chapter.getAsJsonArray()) {
                    JsonObject section = s.getAsJsonObject();
                    section.addProperty("_courseId", id);
                    sections.put(J.str(section, "id"), section);
                    count++;
                }
            }
            if (!c.has("courseTotal")) {
                c.addProperty("courseTotal", String.valueOf(count));
            }
        }
    }

    private void indexCategory(JsonObject c) {
        categories.put(J.str(c, "id"), c);
        for (JsonElement child : J.arr(c, "children")) {
            indexCategory(child.getAsJsonObject());
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : J.arr(root, key)) {
            JsonObject o = e.getAsJsonObject();
            into.put(J.str(o, "id"), o);
        }
    }

    JsonArray list(String key) {
        return J.arr(root, key);
    }

    JsonObject obj(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    int rule(String key, int def) {
        return J.integer(rules, key, def);
    }

    /** True when category is wanted or lies below it in the category tree. */
    boolean within(String category, String wanted) {
        String id = category;
        for (int depth = 0; id != null && depth < 10; depth++) {
            if (id.equals(wanted)) {
                return true;
            }
            JsonObject c = categories.get(id);
            id = c == null ? null : J.str(c, "parentId");
        }
        return false;
    }

    /** A leaf category (an interest tag): no children and not a root. */
    boolean isLeafCategory(String id) {
        JsonObject c = categories.get(id);
        return c != null && J.arr(c, "children").size() == 0 && !"0".equals(J.str(c, "parentId", "0"));
    }

    /** All sections of a course, in outline order. */
    List<JsonObject> sectionsOf(String courseId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject c = courses.get(courseId);
        if (c == null) {
            return out;
        }
        for (JsonElement chapter : J.arr(c, "_chapters")) {
            for (JsonElement s : chapter.getAsJsonArray()) {
                out.add(s.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonElement resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(resolveTimes(en.getValue(), now));
            }
            return e;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveTimes(a.get(i), now));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Long t = relativeTime(e.getAsString(), now);
            if (t != null) {
                return new JsonPrimitive(String.valueOf(t));
            }
        }
        return e;
    }

    static Long relativeTime(String s, long now) {
        Matcher m = REL_TIME.matcher(s);
        if (!m.matches()) {
            return null;
        }
        long n = Long.parseLong(m.group(2));
        long unit = "d".equals(m.group(3)) ? 86400000L : "h".equals(m.group(3)) ? 3600000L : 60000L;
        return "-".equals(m.group(1)) ? now - n * unit : now + n * unit;
    }
}

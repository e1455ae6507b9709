// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's backend (test stand-in, not shipped): small JSON helpers shared by the
 * stand-in server's handlers. Gson 2.7 API only (no deepCopy/keySet, which came later).
 */
final class J {

    private J() {
    }

    /**
     * Builds an object from name/value pairs. Null values are left out, so the client bean keeps
     * its default for that field.
     */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            return;
        }
        o.add(key, el(v));
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object item : (List<?>) v) {
                a.add(el(item));
            }
            return a;
        }
        throw new IllegalArgumentException("no JSON form for " + v.getClass());
    }

    static JsonElement copy(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonObject()) {
            JsonObject c = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                c.add(en.getKey(), copy(en.getValue()));
            }
            return c;
        }
        if (e.isJsonArray()) {
            JsonArray c = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                c.add(copy(item));
            }
            return c;
        }
        return e;
    }

    /**
     * A deep copy without the internal keys (those starting with an underscore), ready to be sent.
     */
    static JsonObject pub(JsonObject src) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> en : src.entrySet()) {
            if (!en.getKey().startsWith("_")) {
                c.add(en.getKey(), copy(en.getValue()));
            }
        }
        return c;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static int integer(JsonObject o, String key, int def) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double number(JsonObject o, String key, double def) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** "1" or "0", the string flags the beans read through LTLogicUtils.isTrue. */
    static String flag(boolean b) {
        return b ? "1" : "0";
    }

    static boolean isTrue(String s) {
        return s != null && !s.isEmpty() && !"0".equals(s) && !"false".equalsIgnoreCase(s);
    }

    /**
     * Rewrites every string in the tree for the client: values that are paths on the server itself
     * (static/..., pages/..., files/...) get the base URL in front, and "{{base}}" inside longer
     * strings (HTML) is replaced by the base URL.
     */
    static JsonElement resolveUrls(JsonElement e, String baseUrl) {
        if (e == null) {
            return null;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                en.setValue(resolveUrls(en.getValue(), baseUrl));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveUrls(a.get(i), baseUrl));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            String r = resolveUrl(s, baseUrl);
            return r.equals(s) ? e : new JsonPrimitive(r);
        }
        return e;
    }

    static String resolveUrl(String s, String baseUrl) {
        if (s == null) {
            return null;
        }
        if (s.startsWith("static/") || s.startsWith("pages/") || s.startsWith("files/")) {
            return baseUrl + s;
        }
        if (s.contains("{{base}}")) {
            return s.replace("{{base}}", baseUrl);
        }
        return s;
    }
}

// Stand-in for the app's backend (its own server can't be had): the JSON helpers every handler uses.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final int PAGE_SIZE = 10;

    private Json() {
    }

    /** An object from key/value pairs: obj("a", 1, "b", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object it : items) {
            a.add(tree(it));
        }
        return a;
    }

    static JsonElement tree(Object v) {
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
        if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), tree(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** The value under k as a string, or null when it is missing or JSON null. */
    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** Copies the named keys of src into a new object (missing keys become null). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        }
        return o;
    }

    /**
     * One page of a list as the app's list beans read it: {list, pages{totalCount,page,pageSize,pageCount}}.
     * Pages count from 0, as every list screen starts at page 0 and asks for page+1 until a page
     * comes back empty; a size of 0 or less means the default size.
     */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        if (size <= 0) {
            size = PAGE_SIZE;
        }
        page = Math.max(page, 0);
        JsonArray list = new JsonArray();
        for (int k = page * size; k < Math.min(all.size(), (page + 1) * size); k++) {
            list.add(all.get(k));
        }
        JsonObject pages = obj("totalCount", all.size(), "page", page, "pageSize", size,
                "pageCount", (all.size() + size - 1) / size);
        return obj("list", list, "pages", pages);
    }

    static String time(long sec) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE).format(Instant.ofEpochSecond(sec));
    }

    static String date(long sec) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE).format(Instant.ofEpochSecond(sec));
    }

    static String day(long sec) {
        return DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZONE).format(Instant.ofEpochSecond(sec));
    }
}

// Stand-in for the app's backend (its own server can't be had): one request as the handlers see it.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Ctx {
    final Store st;
    final String path;
    final Map<String, String> query;
    final JsonObject body;
    final String token;
    /** "http://host:port" as the client reached this server; relative URLs are completed with it. */
    final String base;
    final List<Part> parts;
    String msg = "操作成功";

    Ctx(Store st, String path, Map<String, String> query, JsonObject body, String token, String base, List<Part> parts) {
        this.st = st;
        this.path = path;
        this.query = query;
        this.body = body;
        this.token = token;
        this.base = base;
        this.parts = parts;
    }

    /** The user the header token belongs to, or null. */
    JsonObject user() {
        return st.userByToken(token);
    }

    /** The user the header token belongs to; without one the app is sent to its login screen. */
    JsonObject needUser() {
        JsonObject u = user();
        if (u == null) {
            throw new ApiError(-1, "请先登录");
        }
        return u;
    }

    String uid() {
        JsonObject u = user();
        return u == null ? null : Json.s(u, "uid");
    }

    /** A body field, else a query parameter. */
    String s(String k) {
        String v = Json.s(body, k);
        return v != null ? v : query.get(k);
    }

    int i(String k, int def) {
        String v = s(k);
        if (Json.empty(v)) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A required body field: empty answers the given message. */
    String need(String k, String emptyMsg) {
        String v = s(k);
        if (Json.empty(v)) {
            throw fail(emptyMsg);
        }
        return v.trim();
    }

    static ApiError fail(String msg) {
        return new ApiError(1, msg);
    }

    /** An answer with a non-zero code; the app toasts msg (code -1 with 登录 opens the login screen). */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One part of a multipart upload. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }
}

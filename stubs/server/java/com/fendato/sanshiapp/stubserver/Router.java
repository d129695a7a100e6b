// Stand-in for the app's backend (its own server can't be had): maps API paths to their handlers.
package com.fendato.sanshiapp.stubserver;

import java.util.HashMap;
import java.util.Map;

final class Router {
    interface Handler {
        /** Returns the answer's data (a JsonElement, or null); throws Ctx.ApiError for a refusal. */
        Object handle(Ctx c) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();

    void on(String path, Handler h) {
        routes.put(norm(path), h);
    }

    Handler find(String path) {
        return routes.get(norm(path));
    }

    /** "/v1//common/screen/" and "v1/common/screen" are the same route. */
    static String norm(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }
}

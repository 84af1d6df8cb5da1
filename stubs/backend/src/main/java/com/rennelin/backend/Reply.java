/*
 * Stand-in for the app's back end: one answer, an HTTP status and a JSON object built as a map
 * (keys in the order put). The app's ApplicationInterceptor parses every 200 body as an object
 * with result_code and result_msg, so every answer carries both.
 */
package com.rennelin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    final int code;
    final Map<String, Object> body;
    /** An HTML page instead of the JSON body (a page the app shows in a web view). */
    String html;

    private Reply(int code, Map<String, Object> body) {
        this.code = code;
        this.body = body;
    }

    /** 200 with result_code 0 and the given message, then the given key/value pairs. */
    public static Reply ok(String msg, Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result_code", 0);
        m.put("result_msg", msg);
        put(m, pairs);
        return new Reply(200, m);
    }

    /** 200 with a non-zero result_code (1 = refused, as the app's view models read it). */
    public static Reply fail(int resultCode, String msg, Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result_code", resultCode);
        m.put("result_msg", msg);
        put(m, pairs);
        return new Reply(200, m);
    }

    /** Another HTTP status (401 for a session that is not the member's current one). */
    public static Reply status(int http, int resultCode, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result_code", resultCode);
        m.put("result_msg", msg);
        return new Reply(http, m);
    }

    /** 200 with an HTML page. */
    public static Reply page(String html) {
        Reply r = new Reply(200, new LinkedHashMap<>());
        r.html = html;
        return r;
    }

    /** Adds more key/value pairs to this answer. */
    public Reply with(Object... pairs) {
        put(body, pairs);
        return this;
    }

    /** An ordered JSON object from key/value pairs. */
    public static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        put(m, pairs);
        return m;
    }

    private static void put(Map<String, Object> m, Object[] pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
    }
}

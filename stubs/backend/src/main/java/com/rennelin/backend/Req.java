/*
 * Stand-in for the app's back end: one request as the handlers see it. The app's own fields
 * (form fields, multipart text parts) come first; query parameters fill in the rest (the app's
 * ApplicationInterceptor appends lang, mem_id, device_id, ... to every query string, so for a
 * name given twice the first, the caller's own, wins).
 */
package com.rennelin.backend;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The query parameters alone (the app's interceptor puts mem_id and device_id there). */
    public final Map<String, String> query = new LinkedHashMap<>();
    /** Multipart file parts: part name to bytes. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Multipart file parts: part name to the file name sent. */
    public final Map<String, String> fileNames = new LinkedHashMap<>();

    private Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static Req of(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath();
        while (path.startsWith("/")) path = path.substring(1);
        Req req = new Req(r.getMethod(), path);
        String type = r.getHeader("Content-Type");
        Buffer body = r.getBody();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            String text = body.readUtf8();
            HttpUrl form = HttpUrl.get("http://x/?" + text);
            for (int i = 0; i < form.querySize(); i++) {
                req.params.putIfAbsent(form.queryParameterName(i), nz(form.queryParameterValue(i)));
            }
        } else if (type != null && type.startsWith("multipart/")) {
            String boundary = MediaType.get(type).parameter("boundary");
            try (MultipartReader reader = new MultipartReader(body, boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    Headers h = part.headers();
                    String disp = h.get("Content-Disposition");
                    String name = attr(disp, "name");
                    String fileName = attr(disp, "filename");
                    byte[] bytes = part.body().readByteArray();
                    if (name == null) continue;
                    if (fileName != null && !fileName.isEmpty()) {
                        req.files.put(name, bytes);
                        req.fileNames.put(name, fileName);
                    } else {
                        req.params.putIfAbsent(name, new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
                    }
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("bad multipart body", e);
            }
        }
        for (int i = 0; i < url.querySize(); i++) {
            req.params.putIfAbsent(url.queryParameterName(i), nz(url.queryParameterValue(i)));
            req.query.putIfAbsent(url.queryParameterName(i), nz(url.queryParameterValue(i)));
        }
        return req;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String attr(String disposition, String key) {
        if (disposition == null) return null;
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    /** The value, or "" when not sent. */
    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The first of the names that was sent non-empty, or "". */
    public String any(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    public int num(String name, int fallback) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** "1", "true", "y", "yes" (any case) read as true. */
    public boolean flag(String name) {
        String v = str(name).trim().toLowerCase();
        return v.equals("1") || v.equals("true") || v.equals("y") || v.equals("yes");
    }
}

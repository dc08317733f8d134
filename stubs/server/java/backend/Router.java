// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes by method and path pattern. Patterns are slash-separated; "{name}" binds one segment, a last
 * segment "*" binds the rest (as param "*"). Fixed segments match case-insensitively; leading,
 * trailing and doubled slashes do not matter. When several patterns match, the one with the most
 * fixed segments wins.
 * get/post/put/delete routes need a valid bearer token (401, plus "token-expired: true" when it has
 * expired); routes added with open(...) need none.
 */
public final class Router {
    public interface Handler {
        Res handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler handler;
        final int fixed;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.segs = split(pattern);
            this.auth = auth;
            this.handler = handler;
            int n = 0;
            for (String s : segs) if (!s.startsWith("{") && !s.equals("*")) n++;
            this.fixed = n;
        }

        Map<String, String> match(String[] path) {
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                if (s.equals("*") && i == segs.length - 1) {
                    StringBuilder rest = new StringBuilder();
                    for (int j = i; j < path.length; j++) rest.append(j > i ? "/" : "").append(path[j]);
                    params.put("*", rest.toString());
                    return params;
                }
                if (i >= path.length) return null;
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equalsIgnoreCase(path[i])) return null;
            }
            return segs.length == path.length ? params : null;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    public Router(Store store) {
        this.store = store;
    }

    public Router get(String pattern, Handler h) {
        return route("GET", pattern, true, h);
    }

    public Router post(String pattern, Handler h) {
        return route("POST", pattern, true, h);
    }

    public Router put(String pattern, Handler h) {
        return route("PUT", pattern, true, h);
    }

    public Router delete(String pattern, Handler h) {
        return route("DELETE", pattern, true, h);
    }

    /** A route that needs no token (pre-sign-in calls, pages, images, served files). */
    public Router open(String method, String pattern, Handler h) {
        return route(method, pattern, false, h);
    }

    public synchronized Router route(String method, String pattern, boolean auth, Handler h) {
        routes.add(new Route(method.toUpperCase(), pattern, auth, h));
        return this;
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (s.isEmpty()) continue;
            try {
                out.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
            } catch (Exception e) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        java.net.URI uri = ex.getRequestURI();
        String rawPath = uri.getRawPath() == null ? "" : uri.getRawPath();
        // "GET //api/x" (a base URL with its trailing slash plus "/api/x") parses as authority "api", path "/x"
        if (uri.getScheme() == null && uri.getRawAuthority() != null) rawPath = "/" + uri.getRawAuthority() + rawPath;
        Res res;
        try {
            res = dispatch(ex, method, rawPath);
        } catch (Exception e) {
            System.err.println("[backend] " + method + " " + rawPath + " failed: " + e);
            e.printStackTrace();
            res = Res.text(500, "Server error: " + e);
        }
        System.err.println("[backend] " + method + " " + rawPath + " -> " + res.status);
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (res.contentType != null) ex.getResponseHeaders().set("Content-Type", res.contentType);
        boolean noBody = method.equals("HEAD") || res.status == 204 || res.status == 304;
        ex.sendResponseHeaders(res.status, noBody ? -1 : res.body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body);
            }
        }
        ex.close();
    }

    private Res dispatch(HttpExchange ex, String method, String rawPath) throws Exception {
        String[] segs = split(rawPath);
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        synchronized (this) {
            for (Route r : routes) {
                Map<String, String> p = r.match(segs);
                if (p == null) continue;
                pathKnown = true;
                if (!r.method.equals(method)) continue;
                if (best == null || r.fixed > best.fixed) {
                    best = r;
                    bestParams = p;
                }
            }
        }
        if (best == null) {
            System.err.println("[backend] unanswered: " + method + " " + rawPath);
            return Res.text(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
        }
        byte[] body = readAll(ex.getRequestBody());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        Req req = new Req(bestParams, ex.getRequestHeaders(), body, store);
        // One request at a time against the state; tests change it under the same lock.
        synchronized (store) {
            Store.Token t = token == null || token.isEmpty() ? null : store.tokens.get(token);
            if (best.auth) {
                if (t == null) return Res.text(401, "Unauthorized");
                if (t.isExpired()) return Res.text(401, "Token expired").header("token-expired", "true");
            }
            if (t != null && !t.isExpired()) req.user = store.users.get(t.userId);
            return best.handler.handle(req);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}

// Stand-in for the app's API server (tests and the start command): routes each request by method
// and path to an area's handler, resolves the session cookie, enforces sign-in and CSRF, and
// writes the JSON answer or the error body {error, code, retryAfter}.
package stubs.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router implements HttpHandler {
    /** The route needs a fully signed-in session (401 without one). */
    static final int SIGNED_IN = 1;
    /** The route changes state: a request carrying a session must send that session's X-CSRF-Token. */
    static final int MUTATES = 2;

    interface Handler { Object handle(Call call); }

    /** A non-JSON answer, for plain GET byte downloads. */
    record Bytes(String contentType, byte[] data) {}

    /** The rows [offset, offset + limit) of [rows]. */
    static <T> List<T> slice(List<T> rows, long offset, long limit) {
        int from = (int) Math.min(rows.size(), Math.max(0, offset));
        return rows.subList(from, (int) Math.min(rows.size(), from + Math.max(0, limit)));
    }

    /** An API error; becomes a non-2xx status with {error, code[, retryAfter]}. */
    @SuppressWarnings("serial")
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        final Long retryAfter;

        ApiError(int status, String code, String message, Long retryAfter) {
            super(message);
            this.status = status;
            this.code = code;
            this.retryAfter = retryAfter;
        }
    }

    static ApiError fail(int status, String code, String message) {
        return new ApiError(status, code, message, null);
    }

    private record Route(Handler handler, int flags) {}

    private final Map<String, Route> routes = new HashMap<>();
    private final State state;

    Router(State state) { this.state = state; }

    void post(String path, int flags, Handler h) { routes.put("POST " + path, new Route(h, flags)); }

    void get(String path, int flags, Handler h) { routes.put("GET " + path, new Route(h, flags)); }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod();
            Call call = new Call(state, ex, path);
            Object result;
            try {
                Route route = routes.get(method + " " + path);
                if (route == null) {
                    boolean other = routes.containsKey("POST " + path) || routes.containsKey("GET " + path);
                    throw other ? fail(405, "method", "Method not allowed.") : fail(404, "not_found", "Not found.");
                }
                if (method.equals("POST")) call.body = readBody(ex);
                synchronized (state) {
                    call.session = state.sessionFromCookie(ex.getRequestHeaders().getFirst("Cookie"));
                    call.touch();
                    if ((route.flags & SIGNED_IN) != 0) call.requireUser();
                    if ((route.flags & MUTATES) != 0) call.checkCsrf();
                    result = route.handler.handle(call);
                    call.touch(); // a sign-in may have started a new session
                }
            } catch (ApiError e) {
                Map<String, Object> err = Json.obj("error", e.getMessage(), "code", e.code);
                if (e.retryAfter != null) {
                    err.put("retryAfter", e.retryAfter);
                    ex.getResponseHeaders().add("Retry-After", String.valueOf(e.retryAfter));
                }
                send(ex, e.status, "application/json; charset=utf-8", Json.write(err).getBytes(StandardCharsets.UTF_8));
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "application/json; charset=utf-8", Json.write(Json.obj(
                        "error", "Stand-in server error: " + e, "code", "internal")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (result instanceof Bytes b) send(ex, 200, b.contentType(), b.data());
            else send(ex, 200, "application/json; charset=utf-8", Json.write(result).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new HashMap<>();
        Object v;
        try {
            v = Json.parse(text);
        } catch (IllegalArgumentException e) {
            throw fail(400, "bad_json", "The request body is not valid JSON.");
        }
        if (!(v instanceof Map)) throw fail(400, "bad_json", "The request body must be a JSON object.");
        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) v;
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) { out.write(data); }
        }
    }

    /** One request as the handlers see it: body fields, session, signed-in user, response cookies. */
    static final class Call {
        final State state;
        final HttpExchange exchange;
        final String path;
        Map<String, Object> body = new HashMap<>();
        State.Session session;

        Call(State state, HttpExchange exchange, String path) {
            this.state = state;
            this.exchange = exchange;
            this.path = path;
        }

        /** Records the session's last use, device (User-Agent) and address for api/me/sessions. */
        void touch() {
            if (session == null) return;
            session.lastSeenAt = System.currentTimeMillis();
            String ua = exchange.getRequestHeaders().getFirst("User-Agent");
            if (ua != null) session.device = ua;
            session.ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        /** The signed-in user; 401 without a session, 403 while the session still owes 2FA. */
        State.User requireUser() {
            if (session == null) throw fail(401, "unauthorized", "Please sign in again.");
            if (session.pendingGoogle) throw fail(403, "google_required", "Confirm the sign-in with Google first.");
            if (!session.passed2fa) throw fail(403, "2fa_required", "Finish two-step verification first.");
            return state.users.get(session.userId);
        }

        /** A body field as trimmed text ("" when absent); numbers and booleans are stringified. */
        String str(String key) {
            Object v = body.get(key);
            return v == null ? "" : v.toString().trim();
        }

        /** A body field as it was sent, untrimmed (for passwords). */
        String raw(String key) {
            Object v = body.get(key);
            return v == null ? "" : v.toString();
        }

        /**
         * For a path that both reads and saves (told apart by the body): true, after the CSRF check,
         * when the body carries any of [keys].
         */
        boolean writes(String... keys) {
            for (String k : keys) {
                if (body.get(k) != null) {
                    checkCsrf();
                    return true;
                }
            }
            return false;
        }

        /** A request carrying a session must send that session's X-CSRF-Token. */
        void checkCsrf() {
            if (session == null) return;
            String sent = exchange.getRequestHeaders().getFirst("X-CSRF-Token");
            if (sent == null || !sent.equals(session.csrf)) {
                throw fail(403, "csrf", "Your session expired. Please reload and try again.");
            }
        }

        /** The "id" field; some decompiled callers send the id under an empty key, so "" is read too. */
        String id() {
            String id = str("id");
            return id.isEmpty() ? str("") : id;
        }

        /** A body field as a list of texts: a JSON array, or a comma-separated string. */
        List<String> list(String key) { return Json.strings(body.get(key)); }

        boolean bool(String key) {
            Object v = body.get(key);
            return v instanceof Boolean b ? b : "true".equals(String.valueOf(v)) || "1".equals(String.valueOf(v));
        }

        /** A body field as a number; the app's cached GETs send numbers as strings. */
        long lng(String key, long def) {
            Object v = body.get(key);
            if (v instanceof Number n) return n.longValue();
            try {
                return v == null ? def : Long.parseLong(v.toString().trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A query parameter of the request's URL ("" when absent). */
        String query(String key) {
            String q = exchange.getRequestURI().getRawQuery();
            for (String part : q == null ? new String[0] : q.split("&")) {
                int eq = part.indexOf('=');
                String k = java.net.URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
                if (k.equals(key)) return eq < 0 ? "" : java.net.URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            }
            return "";
        }

        void setCookie(String value) { exchange.getResponseHeaders().add("Set-Cookie", value); }
    }
}

// Stand-in for the app's API server (tests and the start command): the feed's photo upload,
// api/feed/photo (the photo's bytes -> {media_key, media_name}, at most 10 MB), and the Bulk
// Schedule defaults, api/schedule/prefs (read; save {prefs}).
package stubs.api;

import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class PublishApi {
    static final long MAX_PHOTO = 10L * 1024 * 1024;

    static void register(Router r) {
        r.post("api/schedule/prefs", SIGNED_IN, c -> {
            State.User u = c.requireUser();
            if (c.writes("prefs")) {
                if (!(c.body.get("prefs") instanceof Map<?, ?> prefs)) throw fail(400, "bad_prefs", "The defaults are an object.");
                u.scheduleDefaults = new HashMap<>(PostsApi.cast(prefs));
            }
            return Json.obj("ok", true, "prefs", u.scheduleDefaults);
        });
    }

    /**
     * POST api/feed/photo with the photo's bytes (its own context: the body is not JSON) ->
     * {media_key, media_name}; the signed-in session and its CSRF token are required.
     */
    static void photo(State state, HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            int status;
            Map<String, Object> out;
            synchronized (state) {
                State.Session session = state.sessionFromCookie(ex.getRequestHeaders().getFirst("Cookie"));
                String csrf = ex.getRequestHeaders().getFirst("X-CSRF-Token");
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (session == null || !session.passed2fa) {
                    status = 401;
                    out = Json.obj("error", "Please sign in again.", "code", "unauthorized");
                } else if (csrf == null || !csrf.equals(session.csrf)) {
                    status = 403;
                    out = Json.obj("error", "Your session expired. Please reload and try again.", "code", "csrf");
                } else if (body.length == 0 || body.length > MAX_PHOTO || !type.startsWith("image/")) {
                    status = 400;
                    out = Json.obj("error", "Photos are JPG, PNG or WebP up to 10 MB.", "code", "bad_photo");
                } else {
                    String key = state.newId("m");
                    status = 200;
                    out = Json.obj("ok", true, "media_key", key, "media_name", key + (type.contains("png") ? ".png" : ".jpg"));
                }
            }
            byte[] data = Json.write(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, data.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(data); }
        }
    }
}

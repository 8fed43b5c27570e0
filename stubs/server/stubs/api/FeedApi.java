// Stand-in for the app's API server (tests and the start command): feed posts and the Bulk
// Schedule defaults — api/feed {statuses, limit}, api/feed/quick {items} (published at once, 1
// token each), api/feed/schedule {items with local_time} (each holds a token until its time),
// api/feed/update {id, local_time?, message?}, api/feed/cancel {id}, api/feed/retry {id},
// api/feed/photo (the photo's bytes -> {media_key, media_name}, at most 10 MB) and
// api/schedule/prefs (read; save {prefs}).
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FeedApi {
    static final Set<String> KINDS = Set.of("text", "photo", "link", "reel");
    static final long MAX_PHOTO = 10L * 1024 * 1024;

    static void register(Router r) {
        r.post("api/feed", SIGNED_IN, FeedApi::list);
        r.post("api/feed/quick", SIGNED_IN | MUTATES, c -> add(c, false));
        r.post("api/feed/schedule", SIGNED_IN | MUTATES, c -> add(c, true));
        r.post("api/feed/update", SIGNED_IN | MUTATES, FeedApi::update);
        r.post("api/feed/cancel", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            Map<String, Object> p = find(u, c.id());
            if (!"scheduled".equals(p.get("status"))) throw fail(409, "not_cancellable", "Only scheduled posts can be cancelled.");
            u.release("Feed post " + p.get("id") + " cancelled");
            p.put("status", "cancelled");
            return Json.obj("ok", true);
        });
        r.post("api/feed/retry", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            Map<String, Object> p = find(u, c.id());
            if (!"failed".equals(p.get("status"))) throw fail(409, "not_failed", "Only failed posts can be retried.");
            publish(u, p);
            return Json.obj("ok", true, "post", Json.visible(p));
        });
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
                    state.users.get(session.userId).feedPhotos.add(key);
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

    static Map<String, Object> find(State.User u, String id) {
        for (Map<String, Object> p : u.feed) if (p.get("id").equals(id)) return p;
        throw fail(404, "not_found", "No such feed post.");
    }

    static Object list(Router.Call c) {
        State.User u = c.requireUser();
        List<String> statuses = c.list("statuses");
        long limit = Math.max(1, Math.min(200, c.lng("limit", 50)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = u.feed.size() - 1; i >= 0 && out.size() < limit; i--) {
            Map<String, Object> p = u.feed.get(i);
            if (statuses.isEmpty() || statuses.contains(p.get("status"))) out.add(Json.visible(p));
        }
        return Json.obj("items", out, "total", (long) u.feed.size());
    }

    /** Checks every item first, so a refused item leaves nothing posted. */
    static Object add(Router.Call c, boolean later) {
        State.User u = c.requireUser();
        if (!(c.body.get("items") instanceof List<?> items) || items.isEmpty()) throw fail(400, "missing_items", "Choose at least one Page.");
        List<Map<String, Object>> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Object o : items) {
            Map<String, Object> it = o instanceof Map<?, ?> m ? PostsApi.cast(m) : Map.of();
            String ref = String.valueOf(it.getOrDefault("page_ref", "")), kind = String.valueOf(it.getOrDefault("kind", ""));
            String message = it.get("message") == null ? "" : it.get("message").toString().trim();
            Map<String, Object> page = PagesApi.find(u, ref);
            if (!PagesApi.connected(page)) throw fail(409, "page_unavailable", page.get("name") + " cannot publish right now.");
            if (!KINDS.contains(kind)) throw fail(400, "bad_kind", "Choose text, photo, link or Reel.");
            if (kind.equals("text") && message.isEmpty()) throw fail(400, "missing_message", "Write a message.");
            if (kind.equals("link") && !String.valueOf(it.get("link")).startsWith("https://")) throw fail(400, "bad_link", "Paste an https:// link.");
            if (kind.equals("photo") && !u.feedPhotos.contains(String.valueOf(it.get("media_key")))) throw fail(400, "missing_photo", "Upload the photo first.");
            if (kind.equals("reel")) StorageApi.video(u, String.valueOf(it.get("video_id")));
            Long at = null;
            if (later) {
                at = u.parseLocal(String.valueOf(it.getOrDefault("local_time", "")).replace('T', ' '));
                if (at == null) throw fail(400, "bad_time", "Enter the time as YYYY-MM-DD HH:MM.");
                if (at <= now) throw fail(400, "past_time", "Choose a time in the future.");
            }
            rows.add(Json.obj("id", c.state.newId("f"), "page_ref", ref, "page_name", page.get("name"), "kind", kind,
                    "message", message, "link", it.get("link"), "video_id", it.get("video_id"), "media_key", it.get("media_key"),
                    "scheduledAt", at, "status", later ? "scheduled" : "queued", "error", null, "permalink", null, "created_at", now));
        }
        u.requireTokens(rows.size());
        for (Map<String, Object> p : rows) {
            u.feed.add(p);
            if (later) u.hold("Feed post " + p.get("id") + " scheduled");
            else publish(u, p);
        }
        return Json.obj("ok", true, "count", (long) rows.size(), "items", rows.stream().map(Json::visible).toList());
    }

    static void publish(State.User u, Map<String, Object> p) {
        u.spend("Feed post " + p.get("id") + " published");
        p.put("status", "published");
        p.put("error", null);
        p.put("published_at", System.currentTimeMillis());
        p.put("permalink", "https://www.facebook.com/" + p.get("page_ref") + "/posts/" + p.get("id"));
    }

    static Object update(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = find(u, c.id());
        if (!"scheduled".equals(p.get("status"))) throw fail(409, "not_editable", "Only scheduled posts can be changed.");
        if (c.body.get("local_time") != null) {
            Long at = u.parseLocal(c.str("local_time").replace('T', ' '));
            if (at == null) throw fail(400, "bad_time", "Enter the time as YYYY-MM-DD HH:MM.");
            if (at <= System.currentTimeMillis()) throw fail(400, "past_time", "Choose a time in the future.");
            p.put("scheduledAt", at);
        }
        if (c.body.get("message") != null) p.put("message", c.str("message"));
        return Json.obj("ok", true, "post", Json.visible(p));
    }
}

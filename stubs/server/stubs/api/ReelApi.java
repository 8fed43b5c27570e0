// Stand-in for the app's API server (tests and the start command): Publish Now, a phone video sent
// straight to a Page as a Reel (free: no tokens) — api/direct-reel/init {pageRef, fileName, fileSize,
// mimeType, caption, requestKey, dupKey, allowDuplicate} -> {id, status, offset, chunkSize}, PUT
// api/direct-reel/chunk?id=&offset= (its own context: the body is the bytes) -> {offset},
// api/direct-reel/status {id}, api/direct-reel/finish {id} (publishes it) and
// api/direct-reel/cancel {id}. A video already published on the Page (same dupKey) is refused with
// duplicate_published unless allowDuplicate.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class ReelApi {
    static final long CHUNK = 8L * 1024 * 1024;
    static final long MAX_BYTES = 500L * 1024 * 1024;

    static void register(Router r) {
        r.post("api/direct-reel/init", SIGNED_IN | MUTATES, ReelApi::init);
        r.post("api/direct-reel/status", SIGNED_IN, c -> view(find(c.requireUser(), c.id())));
        r.post("api/direct-reel/finish", SIGNED_IN | MUTATES, c -> {
            Map<String, Object> reel = find(c.requireUser(), c.id());
            if (Json.num(reel.get("offset")) < Json.num(reel.get("size"))) throw fail(409, "incomplete", "The video has not arrived in full.");
            if ("uploading".equals(reel.get("status"))) {
                reel.put("status", "published");
                reel.put("permalink", "https://www.facebook.com/reel/" + reel.get("id"));
            }
            return view(reel);
        });
        r.post("api/direct-reel/cancel", SIGNED_IN | MUTATES, c -> {
            Map<String, Object> reel = find(c.requireUser(), c.id());
            if ("uploading".equals(reel.get("status"))) reel.put("status", "cancelled");
            return view(reel);
        });
    }

    static Map<String, Object> find(State.User u, String id) {
        Map<String, Object> reel = u.reels.get(id);
        if (reel == null) throw fail(404, "not_found", "No such Reel upload.");
        return reel;
    }

    static Map<String, Object> view(Map<String, Object> reel) {
        return Json.obj("id", reel.get("id"), "status", reel.get("status"), "offset", reel.get("offset"),
                "chunkSize", CHUNK, "permalink", reel.get("permalink"), "error", null);
    }

    static Object init(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> page = PagesApi.find(u, c.str("pageRef"));
        if (!PagesApi.connected(page)) throw fail(409, "page_unavailable", page.get("name") + " cannot publish right now.");
        long size = c.lng("fileSize", 0);
        if (size <= 0 || size > MAX_BYTES) throw fail(400, "bad_size", "Reels are videos up to 500 MB.");
        if (!c.str("mimeType").startsWith("video/")) throw fail(400, "bad_type", "Choose a video.");
        String dupKey = c.str("dupKey");
        // The same request key resumes its upload.
        for (Map<String, Object> reel : u.reels.values()) {
            if (reel.get("requestKey").equals(c.str("requestKey")) && reel.get("pageRef").equals(page.get("id"))) return view(reel);
        }
        if (!c.bool("allowDuplicate")) {
            for (Map<String, Object> reel : u.reels.values()) {
                if ("published".equals(reel.get("status")) && reel.get("dupKey").equals(dupKey) && reel.get("pageRef").equals(page.get("id"))) {
                    throw fail(409, "duplicate_published", "This video is already on " + page.get("name") + ".");
                }
            }
        }
        String id = c.state.newId("r");
        Map<String, Object> reel = new HashMap<>(Json.obj("id", id, "pageRef", page.get("id"), "size", size, "offset", 0L,
                "status", "uploading", "caption", c.str("caption"), "requestKey", c.str("requestKey"), "dupKey", dupKey,
                "permalink", null));
        u.reels.put(id, reel);
        return view(reel);
    }

    /** PUT api/direct-reel/chunk?id=&offset= with the bytes from offset on -> {offset} (the bytes now held). */
    static void chunk(State state, HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String part : raw.split("&")) {
                    int eq = part.indexOf('=');
                    if (eq > 0) query.put(part.substring(0, eq), java.net.URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            int status;
            Map<String, Object> out;
            synchronized (state) {
                State.Session session = state.sessionFromCookie(ex.getRequestHeaders().getFirst("Cookie"));
                String csrf = ex.getRequestHeaders().getFirst("X-CSRF-Token");
                Map<String, Object> reel = session == null ? null : state.users.get(session.userId).reels.get(query.get("id"));
                if (session == null || !session.passed2fa) {
                    status = 401;
                    out = Json.obj("error", "Please sign in again.", "code", "unauthorized");
                } else if (csrf == null || !csrf.equals(session.csrf)) {
                    status = 403;
                    out = Json.obj("error", "Your session expired. Please reload and try again.", "code", "csrf");
                } else if (reel == null || !"uploading".equals(reel.get("status"))) {
                    status = 404;
                    out = Json.obj("error", "No such Reel upload.", "code", "not_found");
                } else if (!String.valueOf(reel.get("offset")).equals(query.get("offset"))) {
                    // A chunk must start where the held bytes end; the answer tells where that is.
                    status = 409;
                    out = Json.obj("error", "The upload moved on.", "code", "bad_offset", "offset", reel.get("offset"), "retryable", true);
                } else {
                    long offset = Math.min(Json.num(reel.get("size")), Json.num(reel.get("offset")) + body.length);
                    reel.put("offset", offset);
                    status = 200;
                    out = Json.obj("ok", true, "offset", offset);
                }
            }
            byte[] data = Json.write(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, data.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(data); }
        }
    }
}

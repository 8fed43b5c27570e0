// Stand-in for the app's API server (tests and the start command): the cloud storage area —
// api/storage/plan {pageRef, files [{key, size}]} (which queued files fit the quota),
// api/uploads/reserve (holds a token and opens a resumable upload session), PUT upload sessions
// (chunks by Content-Range, 308 with the held Range until complete, then 200 {id}),
// api/uploads/status, api/uploads/cancel {reservationIds}, api/upload/confirm (the file joins the
// library), api/videos {q, kind, status, page, limit}, api/videos/remove {ids} (keeps files posts use),
// api/storage/video-caption {id, caption} and api/storage/preview?v= (the stored bytes).
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StorageApi {
    /** Each account's Cloud Storage space. */
    static final long QUOTA_BYTES = 2L * 1024 * 1024 * 1024;
    private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");

    /** An open upload session: a reservation holding a token until it is confirmed or cancelled. */
    static final class Reservation {
        final String id, userId, fileName, mime, folder;
        final long size;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        String fileId, status = "open";

        Reservation(String id, String userId, String fileName, String mime, long size, String folder) {
            this.id = id;
            this.userId = userId;
            this.fileName = fileName;
            this.mime = mime;
            this.size = size;
            this.folder = folder;
        }
    }

    static void register(Router r) {
        r.post("api/storage/plan", SIGNED_IN, StorageApi::plan);
        r.post("api/uploads/reserve", SIGNED_IN | MUTATES, StorageApi::reserve);
        r.post("api/uploads/status", SIGNED_IN, c -> {
            Reservation res = mine(c, c.str("reservationId"));
            return Json.obj("reservationId", res.id, "status", res.status, "received", (long) res.data.size());
        });
        r.post("api/uploads/cancel", SIGNED_IN | MUTATES, StorageApi::cancel);
        r.post("api/upload/confirm", SIGNED_IN | MUTATES, StorageApi::confirm);
        r.post("api/videos", SIGNED_IN, StorageApi::videos);
        r.post("api/videos/remove", SIGNED_IN | MUTATES, StorageApi::remove);
        r.post("api/storage/video-caption", SIGNED_IN | MUTATES, c -> {
            Map<String, Object> v = video(c.requireUser(), c.id());
            v.put("caption", c.str("caption"));
            return Json.obj("ok", true, "video", Json.visible(v));
        });
        r.get("api/storage/preview", SIGNED_IN, c -> {
            // v is the file's id or its stored path.
            String ref = c.query("v");
            Map<String, Object> v = null;
            for (Map<String, Object> row : c.requireUser().uploads) if (ref.equals(row.get("id")) || ref.equals(row.get("path"))) v = row;
            if (v == null) throw fail(404, "not_found", "No such file.");
            byte[] bytes = c.state.files.get((String) v.get("path"));
            if (bytes == null) throw fail(404, "not_found", "This file is no longer stored.");
            return new Router.Bytes(String.valueOf(v.get("mime")), bytes);
        });
    }

    static long used(State.User u) {
        long sum = 0;
        for (Map<String, Object> v : u.uploads) sum += Json.num(v.get("size_bytes"));
        return sum;
    }

    /** {pageRef, files} -> {assign {key: storage key}, rejected [{key, reason: "quota"}], quotaMessage, noFitMessage}. */
    static Object plan(Router.Call c) {
        State.User u = c.requireUser();
        long free = QUOTA_BYTES - used(u);
        Map<String, Object> assign = new java.util.LinkedHashMap<>();
        List<Object> rejected = new ArrayList<>();
        Object files = c.body.get("files");
        for (Object o : files instanceof List<?> l ? l : List.of()) {
            Map<String, Object> f = PostsApi.cast(o);
            String key = String.valueOf(f.get("key"));
            long size = Json.num(f.get("size"));
            if (size <= free) {
                free -= size;
                assign.put(key, "cloud");
            } else {
                rejected.add(Json.obj("key", key, "reason", "quota"));
            }
        }
        return Json.obj("assign", assign, "rejected", rejected, "free", free,
                "quotaMessage", "You've reached your storage limit of " + QUOTA_BYTES / (1024 * 1024 * 1024) + " GB.",
                "noFitMessage", "Not enough Cloud Storage space for this file.");
    }

    /** Holds 1 token (402 insufficient_tokens) and opens a session -> {reservationId, uploadUrl, accountId}. */
    static Object reserve(Router.Call c) {
        State.User u = c.requireUser();
        long size = Json.num(c.body.get("fileSize"));
        if (c.str("fileName").isEmpty() || size <= 0) throw fail(400, "missing_fields", "The file has no name or size.");
        if (used(u) + size > QUOTA_BYTES) throw fail(413, "storage_quota", "You've reached your storage limit.");
        String id = c.state.newId("r");
        u.hold("Upload " + c.str("fileName"));
        String folder = c.str("folderPath");
        c.state.reservations.put(id, new Reservation(id, u.id, c.str("fileName"), c.str("mimeType"), size, folder.isEmpty() ? null : folder));
        String host = c.exchange.getRequestHeaders().getFirst("Host");
        return Json.obj("reservationId", id, "uploadUrl", "http://" + host + "/upload-session/" + id,
                "accountId", c.str("accountId").isEmpty() ? "cloud" : c.str("accountId"));
    }

    static Reservation mine(Router.Call c, String id) {
        State.User u = c.requireUser();
        Reservation res = c.state.reservations.get(id);
        if (res == null || !res.userId.equals(u.id)) throw fail(404, "not_found", "No such upload.");
        return res;
    }

    /** {reservationIds} -> {ok, cancelled}: each open reservation gives its token back. */
    static Object cancel(Router.Call c) {
        State.User u = c.requireUser();
        long n = 0;
        for (String id : c.list("reservationIds")) {
            Reservation res = c.state.reservations.get(id);
            if (res == null || !res.userId.equals(u.id) || res.status.equals("cancelled") || res.status.startsWith("confirmed:")) continue;
            res.status = "cancelled";
            u.release("Upload " + res.fileName + " cancelled");
            n++;
        }
        return Json.obj("ok", true, "cancelled", n);
    }

    /**
     * {pageRef, files [{videoId, reservationId, fileName, mimeType, size, folderPath}]} -> {results
     * [{ok, videoId} or {ok:false, code, error}]}: a complete upload joins the library and keeps
     * its token held for its first post.
     */
    static Object confirm(Router.Call c) {
        State.User u = c.requireUser();
        List<Object> results = new ArrayList<>();
        Object files = c.body.get("files");
        for (Object o : files instanceof List<?> l ? l : List.of()) {
            Map<String, Object> f = PostsApi.cast(o);
            Reservation res = c.state.reservations.get(String.valueOf(f.get("reservationId")));
            String fileId = String.valueOf(f.get("videoId"));
            if (res == null || !res.userId.equals(u.id) || !fileId.equals(res.fileId)) {
                results.add(Json.obj("ok", false, "code", "not_your_file", "error", "This upload is not yours or not finished."));
                continue;
            }
            if (!res.status.startsWith("confirmed:")) {
                String id = c.state.newId("v");
                String mime = res.mime.isEmpty() ? "video/mp4" : res.mime;
                u.uploads.add(Json.obj("id", id, "name", res.fileName, "caption", "", "mime", mime,
                        "kind", mime.startsWith("image/") ? "photo" : "video", "size_bytes", res.size,
                        "status", "uploaded", "state", "pending", "folder", res.folder, "path", res.fileId,
                        "pageRef", c.str("pageRef"), "created_at", System.currentTimeMillis()));
                res.status = "confirmed:" + id;
            }
            results.add(Json.obj("ok", true, "videoId", res.status.substring("confirmed:".length())));
        }
        return Json.obj("results", results);
    }

    /** {q, kind (video|photo), status, page, limit} -> {videos newest first, total, page, hasMore, usedBytes, quotaBytes}. */
    static Object videos(Router.Call c) {
        State.User u = c.requireUser();
        String q = c.str("q").toLowerCase(Locale.ROOT), kind = c.str("kind"), status = c.str("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = u.uploads.size() - 1; i >= 0; i--) {
            Map<String, Object> v = u.uploads.get(i);
            if (!q.isEmpty() && !String.valueOf(v.get("name")).toLowerCase(Locale.ROOT).contains(q)
                    && !String.valueOf(v.get("caption")).toLowerCase(Locale.ROOT).contains(q)) continue;
            if (!kind.isEmpty() && !kind.equals(v.get("kind"))) continue;
            if (!status.isEmpty() && !status.equals(v.get("status"))) continue;
            rows.add(Json.visible(v));
        }
        long limit = Math.max(1, Math.min(500, c.lng("limit", 50))), page = Math.max(1, c.lng("page", 1));
        List<Map<String, Object>> slice = Router.slice(rows, (page - 1) * limit, limit);
        return Json.obj("videos", slice, "total", (long) rows.size(), "page", page,
                "hasMore", (page - 1) * limit + slice.size() < rows.size(), "usedBytes", used(u), "quotaBytes", QUOTA_BYTES);
    }

    static Map<String, Object> video(State.User u, String id) {
        for (Map<String, Object> v : u.uploads) if (v.get("id").equals(id)) return v;
        throw fail(404, "not_found", "No such file.");
    }

    /**
     * {ids} -> {ok, removed, blocked}: each removed file gives back the token it held for its first
     * post; a file a post uses is kept (blocked).
     */
    static Object remove(Router.Call c) {
        State.User u = c.requireUser();
        long n = 0, blocked = 0;
        for (String id : c.list("ids")) {
            Map<String, Object> v = video(u, id);
            if (u.posts.stream().anyMatch(p -> id.equals(p.get("video_id")))) {
                blocked++;
                continue;
            }
            u.uploads.remove(v);
            c.state.files.remove((String) v.get("path"));
            if ("pending".equals(v.get("state"))) u.release("File " + v.get("name") + " removed");
            n++;
        }
        return Json.obj("ok", true, "removed", n, "blocked", blocked);
    }

    /** A PUT to an upload session: a chunk ("bytes s-e/total") or a probe ("bytes *" and the total). */
    static void put(State state, HttpExchange ex) throws IOException {
        try (ex) {
            String id = ex.getRequestURI().getPath().replaceAll(".*/", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String range = ex.getRequestHeaders().getFirst("Content-Range");
            int status;
            String fileId = null;
            long held;
            synchronized (state) {
                Reservation res = state.reservations.get(id);
                if (res == null || res.status.equals("cancelled")) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                Matcher m = range == null ? null : RANGE.matcher(range);
                if (m != null && m.matches()) {
                    long start = Long.parseLong(m.group(1));
                    // A chunk must start where the held bytes end; any other start is refused.
                    if (start != res.data.size() || Long.parseLong(m.group(3)) != res.size) {
                        ex.sendResponseHeaders(416, -1);
                        return;
                    }
                    res.data.write(body);
                }
                held = res.data.size();
                if (held >= res.size) {
                    if (res.fileId == null) {
                        res.fileId = state.newId("f");
                        state.files.put(res.fileId, res.data.toByteArray());
                        res.status = "uploaded";
                    }
                    fileId = res.fileId;
                }
                status = fileId != null ? 200 : 308;
            }
            if (status == 308) {
                if (held > 0) ex.getResponseHeaders().set("Range", "bytes=0-" + (held - 1));
                ex.sendResponseHeaders(308, -1);
            } else {
                byte[] out = Json.write(Json.obj("id", fileId, "size", held)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, out.length);
                try (OutputStream o = ex.getResponseBody()) { o.write(out); }
            }
        }
    }
}

// Stand-in for the app's API server (tests and the start command): the posts, queue and batches
// area — api/posts {statuses, page, limit, offset, from, to}, posts/counts, posts/publish-now {ids},
// posts/retry {ids}, posts/cancel {ids}, posts/update {id, local_time, caption}, posts/attempts {id},
// posts/bulk {items, requestKey}, api/batches, batches/detail {id},
// batches/videos {id, cursor} and batches/retry-failed {id}.
// A waiting post holds 1 token of the wallet (see State.User).
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PostsApi {
    static final List<String> STATUSES = List.of("scheduled", "queued", "processing", "published", "failed", "cancelled");
    /** Waiting for their time: they hold a token and can be re-timed, published now or cancelled. */
    static final Set<String> WAITING = Set.of("scheduled", "queued");
    static final int BULK_MAX = 200, PUBLISH_NOW_MAX = 80, LIMIT_MAX = 1000, VIDEOS_PAGE = 50;

    static void register(Router r) {
        r.post("api/posts", SIGNED_IN, PostsApi::list);
        r.post("api/posts/counts", SIGNED_IN, c -> counts(c.requireUser().posts));
        r.post("api/posts/publish-now", SIGNED_IN | MUTATES, PostsApi::publishNow);
        r.post("api/posts/retry", SIGNED_IN | MUTATES, c -> retry(c.requireUser(), byIds(c)));
        r.post("api/posts/cancel", SIGNED_IN | MUTATES, PostsApi::cancel);
        r.post("api/posts/update", SIGNED_IN | MUTATES, PostsApi::update);
        r.post("api/posts/attempts", SIGNED_IN, PostsApi::attempts);
        r.post("api/posts/bulk", SIGNED_IN | MUTATES, PostsApi::bulk);
        r.post("api/batches", SIGNED_IN, PostsApi::batches);
        r.post("api/batches/detail", SIGNED_IN, PostsApi::batchDetail);
        r.post("api/batches/videos", SIGNED_IN, PostsApi::batchVideos);
        r.post("api/batches/retry-failed", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            String id = (String) findBatch(u, c.id()).get("id");
            return retry(u, u.posts.stream().filter(p -> id.equals(p.get("batchId")) && "failed".equals(p.get("status"))).toList());
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object row) { return (Map<String, Object>) row; }

    /** Adds a post to [u]'s queue; a waiting post holds a token, a published one has spent it. */
    static Map<String, Object> add(State st, State.User u, String pageRef, String videoId, String caption,
            long at, String status, String batchId, String source) {
        if (!STATUSES.contains(status)) throw fail(400, "bad_status", "Unknown post status: " + status);
        String id = st.newId("");
        String video = null;
        for (Map<String, Object> up : u.uploads) if (videoId != null && videoId.equals(up.get("id"))) video = (String) up.get("name");
        long now = System.currentTimeMillis();
        Map<String, Object> p = Json.obj("id", id, "page_ref", pageRef, "video_id", videoId,
                "video", video != null ? video : videoId, "caption", caption, "status", status, "scheduledAt", at,
                "publishedAt", status.equals("published") ? Math.min(at, now) : null, "error", null,
                "meta_permalink", null, "batchId", batchId, "source", source, "created_at", now, "_attempts", new ArrayList<>());
        if (WAITING.contains(status) || status.equals("processing")) u.hold("Post " + id + " scheduled");
        else if (status.equals("published")) u.spend("Post " + id + " published");
        if (status.equals("failed")) p.put("error", "Publishing failed.");
        if (status.equals("published") || status.equals("failed")) {
            attemptLog(p).add(Json.obj("n", 1L, "at", Math.min(at, now), "outcome", status, "error", p.get("error")));
        }
        u.posts.add(p);
        return p;
    }

    /** A post as the app reads it: Page name, times in the user's timezone, attempt count. */
    static Map<String, Object> view(State.User u, Map<String, Object> p) {
        Map<String, Object> v = Json.visible(p);
        String local = u.local(Json.num(p.get("scheduledAt")));
        String page = null;
        for (Map<String, Object> pg : u.pages) if (pg.get("id").equals(p.get("page_ref"))) page = (String) pg.get("name");
        String caption = String.valueOf(p.get("caption") == null ? "" : p.get("caption"));
        v.put("page", page != null ? page : p.get("page_ref"));
        v.put("local", local);
        v.put("scheduledLocal", local);
        v.put("scheduled_at", local);
        v.put("attempts", (long) attemptLog(p).size());
        v.put("page_id", p.get("page_ref"));
        v.put("permalink", p.get("meta_permalink"));
        v.put("title", caption.isBlank() ? p.get("video") : caption.length() > 60 ? caption.substring(0, 60) + "…" : caption);
        return v;
    }

    static List<Map<String, Object>> attemptLog(Map<String, Object> p) {
        @SuppressWarnings("unchecked") List<Map<String, Object>> log = (List<Map<String, Object>>) p.get("_attempts");
        return log;
    }

    static Map<String, Object> find(State.User u, String id) {
        for (Map<String, Object> p : u.posts) if (p.get("id").equals(id)) return p;
        throw fail(404, "post_not_found", "This post no longer exists.");
    }

    /** The posts named by {ids}; 400 without any, 404 for an unknown one. */
    static List<Map<String, Object>> byIds(Router.Call c) {
        List<String> ids = c.list("ids");
        if (ids.isEmpty()) throw fail(400, "missing_ids", "Choose at least one post.");
        State.User u = c.requireUser();
        return ids.stream().distinct().map(id -> find(u, id)).toList();
    }

    /** Per status, plus pending (scheduled + queued + processing) and total. */
    static Map<String, Long> counts(List<Map<String, Object>> posts) {
        Map<String, Long> out = new LinkedHashMap<>();
        out.put("pending", 0L);
        for (String s : STATUSES) out.put(s, 0L);
        for (Map<String, Object> p : posts) {
            out.merge(String.valueOf(p.get("status")), 1L, Long::sum);
            if (MeApi.PENDING.contains(p.get("status"))) out.merge("pending", 1L, Long::sum);
        }
        out.put("total", (long) posts.size());
        return out;
    }

    static long when(Map<String, Object> p) {
        return p.get("publishedAt") != null ? Json.num(p.get("publishedAt")) : Json.num(p.get("scheduledAt"));
    }

    /**
     * {statuses ("pending" = scheduled,queued,processing; none = all), page (a Page ref), from, to
     * (ms, inclusive, on the publish or scheduled time), limit (default 50, at most 1000), offset}
     * -> {posts, total, offset, limit, hasMore, timezone}. Waiting lists run oldest first, others newest first.
     */
    static Object list(Router.Call c) {
        State.User u = c.requireUser();
        Set<String> statuses = new HashSet<>();
        for (String s : c.list("statuses")) {
            if (s.equals("pending")) statuses.addAll(MeApi.PENDING);
            else if (STATUSES.contains(s)) statuses.add(s);
            else throw fail(400, "bad_status", "Unknown post status: " + s);
        }
        String page = c.str("page");
        long from = c.lng("from", Long.MIN_VALUE), to = c.lng("to", Long.MAX_VALUE);
        long limit = Math.max(1, Math.min(LIMIT_MAX, c.lng("limit", 50))), offset = Math.max(0, c.lng("offset", 0));
        boolean waiting = !statuses.isEmpty() && MeApi.PENDING.containsAll(statuses);
        Comparator<Map<String, Object>> order = Comparator.comparingLong(PostsApi::when);
        List<Map<String, Object>> rows = u.posts.stream()
                .filter(p -> statuses.isEmpty() || statuses.contains(p.get("status")))
                .filter(p -> page.isEmpty() || page.equals(p.get("page_ref")))
                .filter(p -> when(p) >= from && when(p) <= to)
                .sorted(waiting ? order : order.reversed()).toList();
        List<Map<String, Object>> out = Router.slice(rows, offset, limit).stream().map(p -> view(u, p)).toList();
        return Json.obj("posts", out, "total", (long) rows.size(), "offset", offset, "limit", limit,
                "hasMore", offset + out.size() < rows.size(), "timezone", u.settings.get("timezone"));
    }

    /** {ids (at most 80)}: scheduled posts go into the publishing queue now -> {moved}. */
    static Object publishNow(Router.Call c) {
        List<Map<String, Object>> posts = byIds(c);
        if (posts.size() > PUBLISH_NOW_MAX) throw fail(400, "too_many", "Publish at most " + PUBLISH_NOW_MAX + " posts at once.");
        long moved = 0;
        for (Map<String, Object> p : posts) {
            if (!"scheduled".equals(p.get("status"))) continue;
            p.put("status", "queued");
            p.put("scheduledAt", System.currentTimeMillis());
            moved++;
        }
        return Json.obj("ok", true, "moved", moved);
    }

    /** Failed posts go back into the queue (each holds a token again) -> {retried, skipped}. */
    static Object retry(State.User u, List<Map<String, Object>> posts) {
        long retried = 0, skipped = 0, short_ = 0;
        for (Map<String, Object> p : posts) {
            if (!"failed".equals(p.get("status"))) {
                skipped++;
            } else if (u.available() < 1) {
                skipped++;
                short_++;
            } else {
                u.hold("Post " + p.get("id") + " retried");
                p.put("status", "queued");
                p.put("scheduledAt", System.currentTimeMillis());
                p.put("error", null);
                retried++;
            }
        }
        if (retried == 0 && short_ > 0) u.requireTokens(1);
        return Json.obj("ok", true, "retried", retried, "skipped", skipped);
    }

    /** {ids}: waiting posts are unscheduled (their token comes back), failed ones removed -> {cancelled, skipped}. */
    static Object cancel(Router.Call c) {
        State.User u = c.requireUser();
        long cancelled = 0, skipped = 0;
        for (Map<String, Object> p : byIds(c)) {
            Object status = p.get("status");
            if (!WAITING.contains(status) && !"failed".equals(status)) {
                skipped++;
                continue;
            }
            if (WAITING.contains(status)) u.release("Post " + p.get("id") + " cancelled");
            p.put("status", "cancelled");
            cancelled++;
        }
        return Json.obj("ok", true, "cancelled", cancelled, "skipped", skipped);
    }

    /** {id, local_time? ("yyyy-MM-dd HH:mm", user's timezone, future), caption?}; absent or null = unchanged -> {ok, post}. */
    static Object update(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = find(u, c.id());
        if (!WAITING.contains(p.get("status"))) throw fail(409, "not_editable", "Only posts waiting for their time can be changed.");
        if (c.body.get("local_time") != null) {
            Long at = u.parseLocal(c.str("local_time"));
            if (at == null) throw fail(400, "bad_time", "Enter the time as YYYY-MM-DD HH:MM.");
            if (at <= System.currentTimeMillis()) throw fail(400, "past_time", "Choose a time in the future.");
            p.put("scheduledAt", at);
            p.put("status", "scheduled");
        }
        if (c.body.get("caption") != null) p.put("caption", c.raw("caption"));
        return Json.obj("ok", true, "post", view(u, p));
    }

    /** {id} -> {id, status, attempts: [{n, at, outcome, error}]}. */
    static Object attempts(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = find(u, c.id());
        return Json.obj("id", p.get("id"), "status", p.get("status"), "error", p.get("error"), "attempts", attemptLog(p));
    }

    /**
     * {items: [{video_id, page_ref, scheduled_at (ms), caption}] (at most 200), requestKey?}: inserts the
     * posts, skipping duplicates (same video, Page and time still waiting) and reporting bad rows;
     * all-or-nothing on tokens (402 insufficient_tokens). Calls with the same requestKey fill one
     * batch -> {inserted, duplicates, errors: [{index, error}], batchId}.
     */
    static Object bulk(Router.Call c) {
        State.User u = c.requireUser();
        if (!(c.body.get("items") instanceof List<?> items) || items.isEmpty()) throw fail(400, "missing_items", "Nothing to schedule.");
        if (items.size() > BULK_MAX) throw fail(400, "too_many_items", "Send at most " + BULK_MAX + " posts per call.");
        Set<String> seen = new HashSet<>();
        for (Map<String, Object> p : u.posts) if (WAITING.contains(p.get("status"))) seen.add(key(p.get("video_id"), p.get("page_ref"), p.get("scheduledAt")));
        List<Map<String, Object>> ok = new ArrayList<>(), errors = new ArrayList<>();
        long duplicates = 0, now = System.currentTimeMillis();
        for (int i = 0; i < items.size(); i++) {
            Map<String, Object> it = items.get(i) instanceof Map<?, ?> ? cast(items.get(i)) : Map.of();
            String video = String.valueOf(it.getOrDefault("video_id", "")).trim(), ref = String.valueOf(it.getOrDefault("page_ref", "")).trim();
            Map<String, Object> page = u.pages.stream().filter(p -> p.get("id").equals(ref)).findFirst().orElse(null);
            String error = video.isEmpty() || video.equals("null") ? "missing_video"
                    : page == null ? "unknown_page"
                    : !PagesApi.connected(page) ? "page_unavailable"
                    : !(it.get("scheduled_at") instanceof Number) ? "missing_time"
                    : Json.num(it.get("scheduled_at")) < now - 60_000 ? "past_time" : null;
            if (error != null) errors.add(Json.obj("index", (long) i, "error", error));
            else if (!seen.add(key(video, ref, Json.num(it.get("scheduled_at"))))) duplicates++;
            else ok.add(it);
        }
        u.requireTokens(ok.size());
        String batchId = null;
        if (!ok.isEmpty()) {
            String requestKey = c.str("requestKey");
            Map<String, Object> batch = requestKey.isEmpty() ? null
                    : u.batches.stream().filter(b -> requestKey.equals(b.get("requestKey"))).findFirst().orElse(null);
            if (batch == null) {
                batch = Json.obj("id", c.state.newId(""), "name", "Bulk Schedule " + u.local(now),
                        "requestKey", requestKey.isEmpty() ? null : requestKey, "created_at", now);
                u.batches.add(batch);
            }
            batchId = (String) batch.get("id");
            for (Map<String, Object> it : ok) {
                Object caption = it.get("caption");
                add(c.state, u, String.valueOf(it.get("page_ref")).trim(), String.valueOf(it.get("video_id")).trim(),
                        caption == null ? "" : caption.toString(), Json.num(it.get("scheduled_at")), "scheduled", batchId, "bulk");
            }
        }
        return Json.obj("ok", true, "inserted", (long) ok.size(), "duplicates", duplicates, "errors", errors, "batchId", batchId);
    }

    private static String key(Object video, Object ref, Object at) {
        return video + "|" + ref + "|" + Json.num(at);
    }

    static Map<String, Object> findBatch(State.User u, String id) {
        for (Map<String, Object> b : u.batches) if (b.get("id").equals(id)) return b;
        throw fail(404, "batch_not_found", "This batch no longer exists.");
    }

    static List<Map<String, Object>> postsOfBatch(State.User u, Object id) {
        return u.posts.stream().filter(p -> id.equals(p.get("batchId")))
                .sorted(Comparator.comparingLong(p -> Json.num(p.get("scheduledAt")))).toList();
    }

    /** A batch with its counts: total, pages, videos, video (the first), per status, first/last time. */
    static Map<String, Object> batchView(State.User u, Map<String, Object> b) {
        List<Map<String, Object>> posts = postsOfBatch(u, b.get("id"));
        Map<String, Object> v = Json.visible(b);
        Map<String, Long> n = counts(posts);
        v.put("total", (long) posts.size());
        v.put("pages", posts.stream().map(p -> p.get("page_ref")).distinct().count());
        v.put("videos", posts.stream().map(p -> p.get("video_id")).distinct().count());
        v.put("video", posts.isEmpty() ? null : posts.get(0).get("video"));
        for (String k : List.of("published", "pending", "failed", "cancelled")) v.put(k, n.get(k));
        Long first = posts.isEmpty() ? null : Json.num(posts.get(0).get("scheduledAt"));
        Long last = posts.isEmpty() ? null : Json.num(posts.get(posts.size() - 1).get("scheduledAt"));
        v.put("first_at", first);
        v.put("last_at", last);
        v.put("firstLocal", first == null ? null : u.local(first));
        v.put("lastLocal", last == null ? null : u.local(last));
        return v;
    }

    /** {batches: newest first, timezone}. */
    static Object batches(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = u.batches.size() - 1; i >= 0; i--) out.add(batchView(u, u.batches.get(i)));
        return Json.obj("batches", out, "timezone", u.settings.get("timezone"));
    }

    /** {id} -> the batch row plus {posts (by time), timezone}. */
    static Object batchDetail(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> b = findBatch(u, c.id());
        Map<String, Object> out = batchView(u, b);
        out.put("posts", postsOfBatch(u, b.get("id")).stream().map(p -> view(u, p)).toList());
        out.put("timezone", u.settings.get("timezone"));
        return out;
    }

    /**
     * {id, cursor (an offset; none = the start)} -> one page of the batch's posts as its videos
     * {videos: [{id (the post's), title, url (its Facebook link), status}], next (null at the end)}.
     */
    static Object batchVideos(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> b = findBatch(u, c.id());
        List<Map<String, Object>> posts = postsOfBatch(u, b.get("id"));
        long offset = Math.max(0, c.lng("cursor", 0));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : Router.slice(posts, offset, VIDEOS_PAGE)) {
            Map<String, Object> v = view(u, p);
            out.add(Json.obj("id", p.get("id"), "title", v.get("title"), "url", p.get("meta_permalink"), "status", p.get("status")));
        }
        long next = offset + out.size();
        return Json.obj("videos", out, "next", next < posts.size() ? String.valueOf(next) : null);
    }
}

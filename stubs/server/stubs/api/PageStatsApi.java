// Stand-in for the app's API server (tests and the start command): a Page's analytics and
// engagement — api/stats/page {page, days}, stats/reels {page[, reel]}, stats/comments {page,
// object}, stats/comment/hide {page, commentId, hide}, stats/comment/delete {page, commentId},
// stats/comment/reply {page, commentId, message}, stats/reel/delete {page, video, confirm},
// stats/reel/caption {page, video, description} and stats/bulk-delete {page, ids, confirm}.
// A Page's Reels are its published posts; their views and likes are kept on the post (_views,
// _likes), their comments in _comments.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PageStatsApi {
    static final int BULK_MAX = 10;
    /** Facebook's delete limit as the stand-in plays it: deletions per minute per account. */
    static final int DELETES_PER_MINUTE = 30;
    private static final Map<State.User, List<Long>> DELETES = new java.util.WeakHashMap<>();

    static void register(Router r) {
        r.post("api/stats/page", SIGNED_IN, PageStatsApi::page);
        r.post("api/stats/reels", SIGNED_IN, PageStatsApi::reels);
        r.post("api/stats/comments", SIGNED_IN, c -> Json.obj("comments", visibleComments(reel(c, c.str("object")))));
        r.post("api/stats/comment/hide", SIGNED_IN | MUTATES, c -> {
            Map<String, Object> comment = comment(c);
            comment.put("is_hidden", c.bool("hide"));
            return Json.obj("ok", true, "comment", comment);
        });
        r.post("api/stats/comment/delete", SIGNED_IN | MUTATES, c -> {
            Map<String, Object> comment = comment(c);
            comment.put("_deleted", true);
            return Json.obj("ok", true);
        });
        r.post("api/stats/comment/reply", SIGNED_IN | MUTATES, PageStatsApi::reply);
        r.post("api/stats/reel/delete", SIGNED_IN | MUTATES, c -> {
            requireDeleteConfirm(c);
            Map<String, Object> reel = reel(c, c.str("video"));
            countDelete(c.requireUser());
            reel.put("_fbDeleted", true);
            return Json.obj("ok", true);
        });
        r.post("api/stats/reel/caption", SIGNED_IN | MUTATES, c -> {
            Map<String, Object> reel = reel(c, c.str("video"));
            reel.put("caption", c.raw("description").trim());
            return Json.obj("ok", true, "reel", view(reel));
        });
        r.post("api/stats/bulk-delete", SIGNED_IN | MUTATES, PageStatsApi::bulkDelete);
    }

    /** The Page's Reels (published posts not deleted on Facebook), newest first. */
    static List<Map<String, Object>> reelsOf(State.User u, String ref) {
        return PagesApi.postsOf(u, ref).stream()
                .filter(p -> "published".equals(p.get("status")) && !Boolean.TRUE.equals(p.get("_fbDeleted")))
                .sorted((a, b) -> Long.compare(Json.num(b.get("publishedAt")), Json.num(a.get("publishedAt")))).toList();
    }

    static List<Map<String, Object>> comments(Map<String, Object> reel) {
        @SuppressWarnings("unchecked") List<Map<String, Object>> list = (List<Map<String, Object>>) reel.get("_comments");
        if (list == null) {
            list = new ArrayList<>();
            reel.put("_comments", list);
        }
        return list;
    }

    static List<Map<String, Object>> visibleComments(Map<String, Object> reel) {
        return comments(reel).stream().filter(x -> !Boolean.TRUE.equals(x.get("_deleted"))).map(Json::visible).toList();
    }

    /** A Reel as the app reads it: {id, description, views, likes, comments, permalink, published_at}. */
    static Map<String, Object> view(Map<String, Object> reel) {
        return Json.obj("id", reel.get("id"), "description", reel.get("caption"), "views", Json.num(reel.get("_views")),
                "likes", Json.num(reel.get("_likes")), "comments", (long) visibleComments(reel).size(),
                "permalink", reel.get("meta_permalink"), "published_at", reel.get("publishedAt"));
    }

    /** The Reel [id] of the Page {page}; 404 when the Page has no such Reel. */
    static Map<String, Object> reel(Router.Call c, String id) {
        State.User u = c.requireUser();
        String ref = (String) PagesApi.find(u, c.str("page")).get("id");
        for (Map<String, Object> r : reelsOf(u, ref)) if (r.get("id").equals(id)) return r;
        throw fail(404, "reel_not_found", "This Reel is no longer on the Page.");
    }

    /** The comment {commentId} on one of the Page {page}'s Reels. */
    static Map<String, Object> comment(Router.Call c) {
        State.User u = c.requireUser();
        String ref = (String) PagesApi.find(u, c.str("page")).get("id");
        String id = c.str("commentId");
        for (Map<String, Object> r : reelsOf(u, ref)) {
            for (Map<String, Object> x : comments(r)) if (x.get("id").equals(id) && !Boolean.TRUE.equals(x.get("_deleted"))) return x;
        }
        throw fail(404, "comment_not_found", "This comment is no longer there.");
    }

    /**
     * {page, days (1..365, default 28)} -> {page {id, followers_count}, metrics [{metric, label, total,
     * prevTotal}], days [{date, posts, views, likes}]}: the Reels published in the last [days] days,
     * each metric's prevTotal over the [days] days before them. Reach is played by the views and
     * engagement by the likes.
     */
    static Object page(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = PagesApi.find(u, c.str("page"));
        long range = Math.max(1, Math.min(365, c.lng("days", 28)));
        LocalDate today = LocalDate.now(u.zone()), first = today.minusDays(range - 1), before = first.minusDays(range);
        Map<String, Map<String, Object>> byDay = new LinkedHashMap<>();
        for (LocalDate d = first; !d.isAfter(today); d = d.plusDays(1)) {
            byDay.put(d.toString(), Json.obj("date", d.toString(), "posts", 0L, "views", 0L, "likes", 0L));
        }
        long[] now = new long[3], prev = new long[3]; // posts, views, likes
        for (Map<String, Object> r : reelsOf(u, (String) p.get("id"))) {
            LocalDate day = Instant.ofEpochMilli(Json.num(r.get("publishedAt"))).atZone(u.zone()).toLocalDate();
            long[] sums = day.isBefore(before) || day.isAfter(today) ? null : day.isBefore(first) ? prev : now;
            if (sums == null) continue;
            sums[0]++;
            sums[1] += Json.num(r.get("_views"));
            sums[2] += Json.num(r.get("_likes"));
            Map<String, Object> row = byDay.get(day.toString());
            if (row == null) continue;
            row.put("posts", Json.num(row.get("posts")) + 1);
            row.put("views", Json.num(row.get("views")) + Json.num(r.get("_views")));
            row.put("likes", Json.num(row.get("likes")) + Json.num(r.get("_likes")));
        }
        List<Object> metrics = new ArrayList<>();
        String[] names = {"reach", "views", "engagement", "posts"};
        int[] sum = {1, 1, 2, 0};
        for (int i = 0; i < names.length; i++) {
            metrics.add(Json.obj("metric", names[i], "label", Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1),
                    "total", now[sum[i]], "prevTotal", prev[sum[i]]));
        }
        return Json.obj("page", Json.obj("id", p.get("id"), "followers_count", Json.num(p.get("followers"))),
                "metrics", metrics, "days", new ArrayList<>(byDay.values()));
    }

    /** {page[, reel]} -> {reels}; with reel also {reel, metrics {views, likes, comments}}. */
    static Object reels(Router.Call c) {
        State.User u = c.requireUser();
        String ref = (String) PagesApi.find(u, c.str("page")).get("id");
        Map<String, Object> out = Json.obj("reels", reelsOf(u, ref).stream().map(PageStatsApi::view).toList());
        if (!c.str("reel").isEmpty()) {
            Map<String, Object> one = view(reel(c, c.str("reel")));
            out.put("reel", one);
            out.put("metrics", Json.obj("views", one.get("views"), "likes", one.get("likes"), "comments", one.get("comments")));
        }
        return out;
    }

    /** {page, commentId, message}: the Page answers the comment -> {ok, comment}. */
    static Object reply(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = PagesApi.find(u, c.str("page"));
        Map<String, Object> parent = comment(c);
        String message = c.raw("message").trim();
        if (message.isEmpty()) throw fail(400, "missing_fields", "Write a reply first.");
        for (Map<String, Object> r : reelsOf(u, (String) p.get("id"))) {
            if (!comments(r).contains(parent)) continue;
            Map<String, Object> answer = Json.obj("id", c.state.newId("cm"), "message", message, "from", p.get("name"),
                    "parent", parent.get("id"), "is_hidden", false, "created_at", System.currentTimeMillis());
            comments(r).add(answer);
            return Json.obj("ok", true, "comment", answer);
        }
        throw fail(404, "comment_not_found", "This comment is no longer there.");
    }

    static void requireDeleteConfirm(Router.Call c) {
        if (!"DELETE".equals(c.str("confirm"))) throw fail(400, "confirm_required", "Confirm with DELETE.");
    }

    /** Counts one deletion; false (nothing counted) when the account is at the per-minute limit. */
    static boolean countDelete(State.User u) {
        long now = System.currentTimeMillis();
        List<Long> times = DELETES.computeIfAbsent(u, k -> new ArrayList<>());
        times.removeIf(t -> t < now - 60_000L);
        if (times.size() >= DELETES_PER_MINUTE) return false;
        times.add(now);
        return true;
    }

    /**
     * {page, ids (at most 10), confirm "DELETE"}: deletes those Reels on Facebook until the rate
     * limit -> {deleted, failed, rateLimited}.
     */
    static Object bulkDelete(Router.Call c) {
        State.User u = c.requireUser();
        requireDeleteConfirm(c);
        String ref = (String) PagesApi.find(u, c.str("page")).get("id");
        List<String> ids = c.list("ids");
        if (ids.isEmpty()) throw fail(400, "missing_ids", "Choose at least one post.");
        if (ids.size() > BULK_MAX) throw fail(400, "too_many", "At most " + BULK_MAX + " posts per call.");
        List<String> deleted = new ArrayList<>(), failed = new ArrayList<>();
        boolean limited = false;
        for (String id : ids) {
            Map<String, Object> reel = reelsOf(u, ref).stream().filter(r -> r.get("id").equals(id)).findFirst().orElse(null);
            if (reel == null || limited) {
                failed.add(id);
            } else if (!countDelete(u)) {
                limited = true;
                failed.add(id);
            } else {
                reel.put("_fbDeleted", true);
                deleted.add(id);
            }
        }
        return Json.obj("ok", true, "deleted", deleted, "failed", failed, "rateLimited", limited);
    }
}

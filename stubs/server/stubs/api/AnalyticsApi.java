// Stand-in for the app's API server (tests and the start command): analytics —
// api/analytics/overview {range (days)}, analytics/top {range, sort, limit}, analytics/status and
// analytics/refresh {pages: "all"} (answers how many Pages are queued). Numbers exist for the published posts once a refresh has
// fetched them (the stand-in derives them from the post and its age, as Facebook's counters grow).
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AnalyticsApi {
    static final List<String> METRICS = List.of("views", "viewers", "engagements", "reactions", "comments", "shares",
            "clicks", "video_views", "watch_time");

    static void register(Router r) {
        r.post("api/analytics/overview", SIGNED_IN, AnalyticsApi::overview);
        r.post("api/analytics/top", SIGNED_IN, AnalyticsApi::top);
        r.post("api/analytics/status", SIGNED_IN, c -> status(c.requireUser()));
        r.post("api/analytics/refresh", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            long now = System.currentTimeMillis();
            for (Map<String, Object> p : u.posts) if ("published".equals(p.get("status"))) p.put("_metrics", metrics(p, now));
            u.analyticsRefreshedAt = now;
            return Json.obj("ok", true, "queued", (long) u.pages.size());
        });
    }

    /** A post's counters at [now]: they grow with the hours since it was published. */
    static Map<String, Object> metrics(Map<String, Object> p, long now) {
        long seed = Math.abs((long) String.valueOf(p.get("id")).hashCode());
        long hours = Math.max(1, (now - Json.num(p.get("publishedAt"))) / 3_600_000L);
        long views = 50 + seed % 500 + 10 * Math.min(hours, 240);
        long reactions = views / 12, comments = views / 40, shares = views / 60, clicks = views / 25;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("views", views);
        m.put("viewers", views * 4 / 5);
        m.put("reactions", reactions);
        m.put("comments", comments);
        m.put("shares", shares);
        m.put("clicks", clicks);
        m.put("engagements", reactions + comments + shares);
        m.put("video_views", views * 9 / 10);
        m.put("watch_time", views * 7);
        return m;
    }

    /** The published posts of the last [days] days that have numbers. */
    static List<Map<String, Object>> inRange(State.User u, long days) {
        if (days < 1 || days > 365) throw fail(400, "bad_range", "Choose a range of 1 to 365 days.");
        long from = System.currentTimeMillis() - days * 86_400_000L;
        return u.posts.stream().filter(p -> "published".equals(p.get("status")) && p.get("_metrics") != null
                && Json.num(p.get("publishedAt")) >= from).toList();
    }

    @SuppressWarnings("unchecked")
    static long metric(Map<String, Object> p, String key) { return Json.num(((Map<String, Object>) p.get("_metrics")).get(key)); }

    static Object overview(Router.Call c) {
        State.User u = c.requireUser();
        long days = c.lng("range", 30);
        List<Map<String, Object>> posts = inRange(u, days);
        Map<String, Object> totals = new LinkedHashMap<>();
        for (String m : METRICS) totals.put(m, posts.stream().mapToLong(p -> metric(p, m)).sum());
        totals.put("followers", u.pages.stream().mapToLong(p -> Json.num(p.get("followers"))).sum());
        return Json.obj("range", days, "posts", (long) posts.size(), "pages", (long) u.pages.size(), "totals", totals,
                "updatedAt", u.analyticsRefreshedAt == 0 ? null : u.analyticsRefreshedAt);
    }

    static Object top(Router.Call c) {
        State.User u = c.requireUser();
        String sort = c.str("sort").isEmpty() ? "views" : c.str("sort");
        if (!METRICS.contains(sort)) throw fail(400, "bad_sort", "Unknown metric: " + sort);
        List<Map<String, Object>> posts = new ArrayList<>(inRange(u, c.lng("range", 30)));
        posts.sort(Comparator.comparingLong((Map<String, Object> p) -> metric(p, sort)).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : Router.slice(posts, 0, Math.min(100, c.lng("limit", 20)))) {
            Map<String, Object> v = PostsApi.view(u, p);
            out.add(Json.obj("id", p.get("id"), "pageName", v.get("page"), "message", p.get("caption"),
                    "permalink", p.get("meta_permalink"), "publishedAt", p.get("publishedAt"), "metrics", p.get("_metrics")));
        }
        return Json.obj("sort", sort, "posts", out);
    }

    static Object status(State.User u) {
        List<Map<String, Object>> pages = new ArrayList<>();
        for (Map<String, Object> p : u.pages) {
            pages.add(Json.obj("id", p.get("id"), "name", p.get("name"), "state", u.analyticsRefreshedAt == 0 ? "pending" : "synced"));
        }
        return Json.obj("lastRefreshAt", u.analyticsRefreshedAt == 0 ? null : u.analyticsRefreshedAt, "pages", pages);
    }
}

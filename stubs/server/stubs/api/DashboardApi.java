// Stand-in for the app's API server (tests and the start command): the dashboard's overview —
// api/dashboard/overview {days} (library, followers and problems, computed from the user's rows),
// api/dashboard/refresh-followers (takes a snapshot of every Page's followers now, as fetching them
// from Facebook would) — and api/me/password {current, next}, the forced change of a temporary
// password that the dashboard asks for.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DashboardApi {
    private static final long DAY = 86_400_000L;

    static void register(Router r) {
        r.post("api/dashboard/overview", SIGNED_IN, DashboardApi::overview);
        r.post("api/dashboard/refresh-followers", SIGNED_IN | MUTATES, DashboardApi::refreshFollowers);
        r.post("api/me/password", SIGNED_IN | MUTATES, DashboardApi::changeTemporaryPassword);
    }

    /** {days, videos, followers, problems} over the last [days] (1..365, default 30). */
    static Object overview(Router.Call c) {
        State.User u = c.requireUser();
        long days = Math.max(1, Math.min(365, c.lng("days", 30)));
        long now = System.currentTimeMillis();
        return Json.obj("days", days, "videos", videos(u, now), "followers", followers(u, now - days * DAY),
                "problems", problems(u));
    }

    /** Uploaded files, those still in Cloud Storage, posts published this week, and the library by kind. */
    private static Map<String, Object> videos(State.User u, long now) {
        long inDrive = 0, reel = 0, video = 0, photo = 0, publishedWeek = 0;
        for (Map<String, Object> v : u.uploads) {
            if ("uploaded".equals(v.get("status"))) inDrive++;
            switch (String.valueOf(v.get("kind"))) {
                case "photo" -> photo++;
                case "reel" -> reel++;
                default -> video++;
            }
        }
        for (Map<String, Object> p : u.posts) {
            if ("published".equals(p.get("status")) && Json.num(p.get("publishedAt")) >= now - 7 * DAY) publishedWeek++;
        }
        return Json.obj("uploaded", (long) u.uploads.size(), "inDrive", inDrive, "publishedWeek", publishedWeek,
                "library", Json.obj("reel", reel, "video", video, "photo", photo));
    }

    /**
     * {now, gained, chart, top, lastSnapshotAt}: the followers of all Pages now, the gain since the
     * first snapshot after [since], the snapshots since then, and the Pages with most followers
     * (each with its own gain).
     */
    private static Map<String, Object> followers(State.User u, long since) {
        long now = total(u);
        List<Map<String, Object>> chart = new ArrayList<>();
        for (Map<String, Object> s : u.followerSnapshots) {
            if (Json.num(s.get("at")) >= since) chart.add(Json.obj("at", s.get("at"), "followers", s.get("followers")));
        }
        Long gained = chart.isEmpty() ? null : now - Json.num(chart.get(0).get("followers"));
        // A Page's gain is counted from the first snapshot in range that holds it (null without one).
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map<String, Object> p : u.pages) {
            long followers = Json.num(p.get("followers"));
            Long pageGained = null;
            for (Map<String, Object> s : u.followerSnapshots) {
                @SuppressWarnings("unchecked") Map<String, Object> byPage = (Map<String, Object>) s.get("pages");
                Object then = byPage.get(String.valueOf(p.get("id")));
                if (Json.num(s.get("at")) >= since && then != null) {
                    pageGained = followers - Json.num(then);
                    break;
                }
            }
            top.add(Json.obj("id", p.get("id"), "name", p.get("name"), "followers", followers, "gained", pageGained,
                    "picture", p.get("picture")));
        }
        top.sort(Comparator.comparingLong((Map<String, Object> p) -> Json.num(p.get("followers"))).reversed());
        Object last = u.followerSnapshots.isEmpty() ? null : u.followerSnapshots.get(u.followerSnapshots.size() - 1).get("at");
        return Json.obj("now", now, "gained", gained, "chart", chart, "top", top.subList(0, Math.min(5, top.size())),
                "lastSnapshotAt", last);
    }

    /** {total, pages, tokens}: the Pages that can't publish or are paused, of all Pages, and the wallet. */
    private static Map<String, Object> problems(State.User u) {
        long total = 0;
        for (Map<String, Object> p : u.pages) if (!PagesApi.connected(p) || PagesApi.isPaused(p)) total++;
        return Json.obj("total", total, "pages", (long) u.pages.size(), "tokens", u.wallet());
    }

    private static long total(State.User u) {
        long sum = 0;
        for (Map<String, Object> p : u.pages) sum += Json.num(p.get("followers"));
        return sum;
    }

    /** Snapshots the followers of every Page; without Pages there is nothing to refresh. */
    static Object refreshFollowers(Router.Call c) {
        State.User u = c.requireUser();
        if (u.pages.isEmpty()) throw fail(400, "no_pages", "Connect Facebook Pages first.");
        Map<String, Object> byPage = new LinkedHashMap<>();
        for (Map<String, Object> p : u.pages) byPage.put(String.valueOf(p.get("id")), Json.num(p.get("followers")));
        u.followerSnapshots.add(Json.obj("at", System.currentTimeMillis(), "followers", total(u), "pages", byPage));
        return Json.obj("ok", true, "queued", true, "pages", (long) u.pages.size());
    }

    /** {current, next}: replaces the password (a temporary one) and lifts mustChangePassword. */
    static Object changeTemporaryPassword(Router.Call c) {
        State.User u = c.requireUser();
        if (u.passwordHash == null) throw fail(400, "no_password", "This account has no password yet.");
        if (!u.checkPassword(c.raw("current"))) throw fail(400, "wrong_password", "The current password is not correct.");
        String next = c.raw("next");
        if (next.length() < 8) throw fail(400, "weak_password", "The new password needs at least 8 characters.");
        if (next.equals(c.raw("current"))) throw fail(400, "same_password", "Choose a password other than the temporary one.");
        u.setPassword(next);
        u.mustChangePassword = false;
        return Json.obj("ok", true);
    }
}

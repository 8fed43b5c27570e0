// Stand-in for the app's API server (tests and the start command): niche uploading — Page groups
// that share a video queue. api/niche (list and totals), niche/defaults (creates the suggested groups while
// there are none), niche/groups {action: create, name, description | action: delete, id},
// niche/group {id}, niche/pages and niche/videos {id, add | remove}, niche/schedule {id, times,
// timezone, orderMode, captionTemplate}, niche/toggle {id, on}, niche/run {id} (schedules the next
// videos on every Page of the group at the group's next times), niche/retry-failed {id} and
// niche/history {id}. The posts it schedules are ordinary posts (source "niche") holding a token.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class NicheApi {
    static final List<String> ORDERS = List.of("fifo", "random", "newest");

    static void register(Router r) {
        r.post("api/niche", SIGNED_IN, c -> list(c.requireUser()));
        r.post("api/niche/defaults", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            long created = 0;
            if (u.nicheGroups.isEmpty()) {
                for (String[] g : new String[][] {{"Funny clips", "\uD83D\uDE02"}, {"Motivation", "\uD83D\uDCAA"}, {"Cooking", "\uD83C\uDF73"}}) {
                    add(c.state, u, g[0], "", g[1]);
                    created++;
                }
            }
            return Json.obj("ok", true, "created", created);
        });
        r.post("api/niche/groups", SIGNED_IN | MUTATES, NicheApi::groups);
        r.post("api/niche/group", SIGNED_IN, c -> detail(c.requireUser(), find(c.requireUser(), c.id())));
        r.post("api/niche/pages", SIGNED_IN | MUTATES, c -> members(c, "pages"));
        r.post("api/niche/videos", SIGNED_IN | MUTATES, c -> members(c, "videos"));
        r.post("api/niche/schedule", SIGNED_IN | MUTATES, NicheApi::schedule);
        r.post("api/niche/toggle", SIGNED_IN | MUTATES, c -> {
            Map<String, Object> g = find(c.requireUser(), c.id());
            g.put("on", c.bool("on"));
            return Json.obj("ok", true, "on", g.get("on"));
        });
        r.post("api/niche/run", SIGNED_IN | MUTATES, NicheApi::run);
        r.post("api/niche/retry-failed", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            Map<String, Object> g = find(u, c.id());
            return PostsApi.retry(u, postsOf(u, g).stream().filter(p -> "failed".equals(p.get("status"))).toList());
        });
        r.post("api/niche/history", SIGNED_IN, c -> {
            State.User u = c.requireUser();
            List<Map<String, Object>> runs = new ArrayList<>(runsOf(find(u, c.id())));
            Collections.reverse(runs);
            return Json.obj("runs", runs);
        });
    }

    static Map<String, Object> add(State st, State.User u, String name, String description, String emoji) {
        Map<String, Object> g = Json.obj("id", st.newId(""), "name", name, "description", description, "emoji", emoji,
                "times", new ArrayList<>(List.of("10:00", "19:00")), "timezone", u.settings.get("timezone"),
                "captionTemplate", "", "orderMode", "fifo", "on", false, "pausedReason", null,
                "_pages", new ArrayList<String>(), "_videos", new ArrayList<String>(), "_runs", new ArrayList<Map<String, Object>>(),
                "_next", 0L, "created_at", System.currentTimeMillis());
        u.nicheGroups.add(g);
        return g;
    }

    @SuppressWarnings("unchecked")
    static List<String> ids(Map<String, Object> g, String kind) { return (List<String>) g.get("_" + kind); }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> runsOf(Map<String, Object> g) { return (List<Map<String, Object>>) g.get("_runs"); }

    static Map<String, Object> find(State.User u, String id) {
        for (Map<String, Object> g : u.nicheGroups) if (g.get("id").equals(id)) return g;
        throw fail(404, "not_found", "That group no longer exists.");
    }

    static List<Map<String, Object>> postsOf(State.User u, Map<String, Object> g) {
        return u.posts.stream().filter(p -> g.get("id").equals(p.get("_niche"))).toList();
    }

    static Map<String, Object> view(State.User u, Map<String, Object> g) {
        Map<String, Object> v = Json.visible(g);
        v.put("autoOn", g.get("on"));
        List<Map<String, Object>> posts = postsOf(u, g);
        v.put("stats", Json.obj("pages", (long) ids(g, "pages").size(), "videos", (long) ids(g, "videos").size(),
                "scheduled", posts.stream().filter(p -> PostsApi.WAITING.contains(p.get("status"))).count(),
                "failed", posts.stream().filter(p -> "failed".equals(p.get("status"))).count()));
        return v;
    }

    static Object list(State.User u) {
        List<Map<String, Object>> groups = new ArrayList<>();
        long active = 0, scheduled = 0, failed = 0;
        for (Map<String, Object> g : u.nicheGroups) {
            Map<String, Object> v = view(u, g);
            groups.add(v);
            if (Boolean.TRUE.equals(g.get("on"))) active++;
            scheduled += Json.num(((Map<?, ?>) v.get("stats")).get("scheduled"));
            failed += Json.num(((Map<?, ?>) v.get("stats")).get("failed"));
        }
        return Json.obj("groups", groups, "stats", Json.obj("groups", (long) groups.size(), "active", active, "scheduled", scheduled, "failed", failed));
    }

    static Object detail(State.User u, Map<String, Object> g) {
        List<Map<String, Object>> pages = new ArrayList<>(), videos = new ArrayList<>();
        List<Map<String, Object>> posts = postsOf(u, g);
        for (String id : ids(g, "pages")) for (Map<String, Object> p : u.pages) if (p.get("id").equals(id)) pages.add(Json.obj("id", id, "name", p.get("name"),
                "pending", posts.stream().filter(x -> id.equals(x.get("page_ref")) && PostsApi.WAITING.contains(x.get("status"))).count(), "issue", null));
        for (String id : ids(g, "videos")) for (Map<String, Object> v : u.uploads) if (v.get("id").equals(id)) videos.add(Json.obj("id", id, "name", v.get("name"), "state", v.get("state"),
                "published", posts.stream().filter(x -> id.equals(x.get("video_id")) && "published".equals(x.get("status"))).count(),
                "pending", posts.stream().filter(x -> id.equals(x.get("video_id")) && PostsApi.WAITING.contains(x.get("status"))).count()));
        Map<String, Object> v = view(u, g);
        return Json.obj("group", v, "stats", v.get("stats"), "pages", pages, "videos", videos);
    }

    static Object groups(Router.Call c) {
        State.User u = c.requireUser();
        switch (c.str("action")) {
            case "create" -> {
                if (c.str("name").isEmpty()) throw fail(400, "name_required", "Give the group a name.");
                for (Map<String, Object> g : u.nicheGroups) {
                    if (c.str("name").equalsIgnoreCase((String) g.get("name"))) throw fail(409, "exists", "A group with that name exists already.");
                }
                return Json.obj("ok", true, "id", add(c.state, u, c.str("name"), c.str("description"), "").get("id"));
            }
            case "delete" -> {
                Map<String, Object> g = find(u, c.id());
                long cancelled = 0;
                // Its future posts are cancelled and their tokens come back; the videos stay.
                for (Map<String, Object> p : postsOf(u, g)) {
                    if (PostsApi.WAITING.contains(p.get("status"))) {
                        u.release("Post " + p.get("id") + " cancelled");
                        p.put("status", "cancelled");
                        cancelled++;
                    }
                }
                u.nicheGroups.remove(g);
                return Json.obj("ok", true, "cancelled", cancelled);
            }
            default -> throw fail(400, "bad_action", "Unknown action.");
        }
    }

    /** {id, add | remove}: Pages or videos of the account, added once each or removed. */
    static Object members(Router.Call c, String kind) {
        State.User u = c.requireUser();
        Map<String, Object> g = find(u, c.id());
        List<String> ids = ids(g, kind);
        List<Map<String, Object>> known = kind.equals("pages") ? u.pages : u.uploads;
        long added = 0, removed = 0;
        for (String id : Json.strings(c.body.get("add"))) {
            boolean exists = known.stream().anyMatch(x -> x.get("id").equals(id));
            if (!exists) throw fail(404, "not_found", kind.equals("pages") ? "That Page is not on your account." : "That video is not in your library.");
            if (!ids.contains(id)) {
                ids.add(id);
                added++;
            }
        }
        for (String id : Json.strings(c.body.get("remove"))) if (ids.remove(id)) removed++;
        return Json.obj("ok", true, "added", added, "removed", removed);
    }

    static Object schedule(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> g = find(u, c.id());
        List<String> times = new ArrayList<>();
        for (String t : Json.strings(c.body.get("times"))) {
            if (!t.matches("([01]\\d|2[0-3]):[0-5]\\d")) throw fail(400, "bad_time", "Times look like 09:30.");
            if (!times.contains(t)) times.add(t);
        }
        Collections.sort(times);
        String tz = c.str("timezone").isEmpty() ? String.valueOf(u.settings.get("timezone")) : c.str("timezone");
        try {
            ZoneId.of(tz);
        } catch (DateTimeException e) {
            throw fail(400, "bad_timezone", "Unknown timezone: " + tz);
        }
        String order = c.str("orderMode").isEmpty() ? "fifo" : c.str("orderMode");
        if (!ORDERS.contains(order)) throw fail(400, "bad_order", "Unknown order.");
        g.put("times", times);
        g.put("timezone", tz);
        g.put("orderMode", order);
        g.put("captionTemplate", c.raw("captionTemplate"));
        return Json.obj("ok", true, "group", view(u, g));
    }

    /**
     * Schedules one post per Page of the group at each of the group's next times (within a day),
     * taking the group's videos in its order; each post holds a token.
     */
    static Object run(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> g = find(u, c.id());
        List<String> pages = ids(g, "pages"), videos = new ArrayList<>(ids(g, "videos"));
        if (pages.isEmpty()) throw fail(409, "no_pages", "Add Pages to the group first.");
        if (videos.isEmpty()) throw fail(409, "no_videos", "Add videos to the group first.");
        List<String> times = Json.strings(g.get("times"));
        if (times.isEmpty()) throw fail(409, "no_times", "Set the group's posting times first.");
        if ("newest".equals(g.get("orderMode"))) Collections.reverse(videos);
        else if ("random".equals(g.get("orderMode"))) Collections.shuffle(videos, new Random(Json.num(g.get("_next"))));
        ZoneId zone = ZoneId.of(String.valueOf(g.get("timezone")));
        ZonedDateTime now = ZonedDateTime.now(zone);
        u.requireTokens((long) pages.size() * times.size());
        long next = Json.num(g.get("_next")), scheduled = 0;
        for (String t : times) {
            ZonedDateTime at = now.with(LocalTime.parse(t));
            if (!at.isAfter(now)) at = at.plusDays(1);
            for (String page : pages) {
                String video = videos.get((int) (next++ % videos.size()));
                String caption = String.valueOf(g.get("captionTemplate")).replace("{group}", String.valueOf(g.get("name")));
                Map<String, Object> p = PostsApi.add(c.state, u, page, video, caption, at.toInstant().toEpochMilli(), "scheduled", null, "niche");
                p.put("_niche", g.get("id"));
                scheduled++;
            }
        }
        g.put("_next", next);
        runsOf(g).add(Json.obj("id", c.state.newId("run"), "at", System.currentTimeMillis(), "scheduled", scheduled,
                "title", "Scheduled " + scheduled + " posts"));
        return Json.obj("ok", true, "scheduled", scheduled);
    }
}

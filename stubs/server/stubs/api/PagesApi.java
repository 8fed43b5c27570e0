// Stand-in for the app's API server (tests and the start command): the Pages area —
// api/pages {q} (list), pages/update {ids, selected}, pages/pause {ref}, pages/auto-resume {ref},
// pages/resume-preview {ref}, pages/resume {ref, mode, offset}, pages/shuffle-queue {ref},
// pages/times (read {ref}; save {ref, times, perDay, days}), pages/delete-videos(/preview) {ref} and
// api/facebook/sync {accountId | ref}.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PagesApi {
    static final List<String> MODES = List.of("shift", "spread", "keep");
    static final int RESUME_CHUNK = 25;
    static final long SPREAD_MS = 15 * 60_000L;
    private static final Pattern HHMM = Pattern.compile("^(\\d{1,2}):(\\d{2})$");

    static void register(Router r) {
        r.post("api/pages", SIGNED_IN, PagesApi::list);
        r.post("api/pages/update", SIGNED_IN | MUTATES, PagesApi::update);
        r.post("api/pages/pause", SIGNED_IN | MUTATES, PagesApi::pause);
        r.post("api/pages/auto-resume", SIGNED_IN | MUTATES, PagesApi::autoResume);
        r.post("api/pages/resume-preview", SIGNED_IN, PagesApi::resumePreview);
        r.post("api/pages/resume", SIGNED_IN | MUTATES, PagesApi::resume);
        r.post("api/pages/shuffle-queue", SIGNED_IN | MUTATES, PagesApi::shuffle);
        r.post("api/pages/times", SIGNED_IN, PagesApi::times);
        r.post("api/facebook/sync", SIGNED_IN | MUTATES, PagesApi::sync);
        r.post("api/pages/delete-videos/preview", SIGNED_IN, c -> deleteVideos(c, false));
        r.post("api/pages/delete-videos", SIGNED_IN | MUTATES, c -> deleteVideos(c, true));
    }

    /** A connected, active Page (the test hook and a Facebook sync add these). id and ref are the same. */
    static Map<String, Object> newPage(String ref, String name) {
        return Json.obj("id", ref, "ref", ref, "name", name, "status", "active", "conn_state", "ok",
                "selected", false, "paused", false, "auto_paused", false, "pausedReason", null,
                "followers", 0L, "profile", null, "via", null, "picture", null, "tags", "",
                "times", new ArrayList<>(), "perDay", null, "days", new ArrayList<>(),
                "created_at", System.currentTimeMillis(), "last_synced_at", null);
    }

    /** Some connected profile can still publish to the Page. */
    static boolean connected(Map<String, Object> p) {
        return "ok".equals(p.get("conn_state")) && "active".equals(p.get("status"));
    }

    static Map<String, Object> find(State.User u, String ref) {
        for (Map<String, Object> p : u.pages) if (p.get("id").equals(ref)) return p;
        throw fail(404, "page_not_found", "This Page is not connected to your account.");
    }

    static List<Map<String, Object>> postsOf(State.User u, String ref) {
        return u.posts.stream().filter(p -> ref.equals(p.get("page_ref"))).toList();
    }

    /** Scheduled posts whose time has passed (queued ones are already going out), oldest first. */
    static List<Map<String, Object>> missed(State.User u, String ref) {
        long now = System.currentTimeMillis();
        return postsOf(u, ref).stream()
                .filter(p -> "scheduled".equals(p.get("status")) && Json.num(p.get("scheduledAt")) <= now)
                .sorted(Comparator.comparingLong(p -> Json.num(p.get("scheduledAt")))).toList();
    }

    /** A Page row with its counts and effective posting times. */
    static Map<String, Object> view(State.User u, Map<String, Object> p) {
        String ref = (String) p.get("id");
        Map<String, Object> v = Json.visible(p);
        Map<String, Long> counts = PostsApi.counts(postsOf(u, ref));
        v.put("upcoming", counts.get("pending"));
        v.put("pending", counts.get("pending"));
        v.put("published", counts.get("published"));
        v.put("failed", counts.get("failed"));
        v.put("missed", (long) missed(u, ref).size());
        v.put("uploaded", u.uploads.stream().filter(x -> ref.equals(x.get("pageRef"))).count());
        v.put("removable", !"ok".equals(p.get("conn_state")));
        // Sync status: settled once synced while connected; otherwise pending, or the connection's state.
        v.put("state", connected(p) ? (p.get("last_synced_at") != null ? "synced" : "pending") : p.get("conn_state"));
        v.put("tokenExpired", "expired".equals(p.get("conn_state")));
        v.put("access", Json.obj("ok", connected(p)));
        v.put("page_id", ref);
        v.putAll(schedule(u, p));
        return v;
    }

    /** {times, perDay, days, timezone, ownTimes}: the Page's own times, else the account's daily slots. */
    static Map<String, Object> schedule(State.User u, Map<String, Object> p) {
        List<String> own = Json.strings(p.get("times"));
        List<String> times = own.isEmpty() ? Json.strings(u.settings.get("daily_slots")) : own;
        Object perDay = p.get("perDay") != null && !own.isEmpty() ? p.get("perDay") : (long) times.size();
        return Json.obj("times", times, "perDay", perDay, "days", p.get("days"),
                "timezone", u.settings.get("timezone"), "ownTimes", !own.isEmpty());
    }

    /** The next [count] free posting slots after now, by the Page's times, posts per day and weekdays. */
    static List<Long> nextSlots(State.User u, Map<String, Object> p, int count, Set<Long> taken) {
        Map<String, Object> s = schedule(u, p);
        List<String> times = new ArrayList<>(new TreeSet<>(Json.strings(s.get("times"))));
        if (times.isEmpty()) times.add("09:00");
        times = times.subList(0, (int) Math.max(1, Math.min(times.size(), Json.num(s.get("perDay")))));
        List<String> days = Json.strings(s.get("days")); // 0 = Sunday; none = every day
        ZoneId zone = u.zone();
        long now = System.currentTimeMillis();
        List<Long> out = new ArrayList<>();
        LocalDate d = LocalDate.now(zone);
        for (int i = 0; out.size() < count && i < 3700; i++, d = d.plusDays(1)) {
            if (!days.isEmpty() && !days.contains(String.valueOf(d.getDayOfWeek().getValue() % 7))) continue;
            for (String t : times) {
                long ms = d.atTime(LocalTime.parse(t)).atZone(zone).toInstant().toEpochMilli();
                if (ms > now && taken.add(ms) && out.add(ms) && out.size() == count) break;
            }
        }
        return out;
    }

    /** {pages, total, timezone}; q (or search) keeps Pages whose name or id contains it. */
    static Object list(Router.Call c) {
        State.User u = c.requireUser();
        String q = (c.str("q").isEmpty() ? c.str("search") : c.str("q")).toLowerCase();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : u.pages) {
            String hay = (p.get("name") + " " + p.get("id")).toLowerCase();
            if (hay.contains(q)) out.add(view(u, p));
        }
        return Json.obj("pages", out, "total", (long) u.pages.size(), "timezone", u.settings.get("timezone"));
    }

    /** {ids, selected}: enables or disables the Pages for posting; only active Pages can be enabled. */
    static Object update(Router.Call c) {
        State.User u = c.requireUser();
        List<String> ids = c.list("ids");
        if (ids.isEmpty()) throw fail(400, "missing_ids", "Choose at least one Page.");
        if (!(c.body.get("selected") instanceof Boolean)) throw fail(400, "missing_fields", "Say whether to enable or disable the Pages.");
        boolean selected = c.bool("selected");
        long updated = 0, skipped = 0;
        for (String id : ids) {
            Map<String, Object> p = find(u, id);
            if (selected && !"active".equals(p.get("status"))) skipped++;
            else if (!Boolean.valueOf(selected).equals(p.put("selected", selected))) updated++;
        }
        return Json.obj("ok", true, "updated", updated, "skipped", skipped);
    }

    /** {ref}: pauses publishing on the Page. */
    static Object pause(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = find(u, c.str("ref"));
        p.put("paused", true);
        p.put("pausedReason", "Paused by you");
        return Json.obj("ok", true, "page", view(u, p));
    }

    /**
     * {ref}: lifts a pause. Without missed posts publishing goes on at once; with missed posts the
     * Page stays paused and the answer asks for a choice (resume-preview, then resume).
     */
    static Object autoResume(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = find(u, c.str("ref"));
        if (!isPaused(p)) throw fail(409, "not_paused", "This Page is not paused.");
        long missed = missed(u, (String) p.get("id")).size();
        p.put("auto_paused", false);
        p.put("pausedReason", missed > 0 ? "Waiting for your choice about missed posts" : null);
        p.put("paused", missed > 0);
        return Json.obj("ok", true, "needsResumeChoice", missed > 0, "missed", missed);
    }

    static boolean isPaused(Map<String, Object> p) {
        return Boolean.TRUE.equals(p.get("paused")) || Boolean.TRUE.equals(p.get("auto_paused"));
    }

    /** {ref} -> {ref, paused, missed, firstLocal, lastLocal, nextLocal, modes}. */
    static Object resumePreview(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = find(u, c.str("ref"));
        List<Map<String, Object>> missed = missed(u, (String) p.get("id"));
        List<Long> next = nextSlots(u, p, 1, new HashSet<>());
        return Json.obj("ref", p.get("id"), "paused", isPaused(p), "missed", (long) missed.size(),
                "firstLocal", missed.isEmpty() ? null : u.local(Json.num(missed.get(0).get("scheduledAt"))),
                "lastLocal", missed.isEmpty() ? null : u.local(Json.num(missed.get(missed.size() - 1).get("scheduledAt"))),
                "nextLocal", next.isEmpty() ? null : u.local(next.get(0)), "modes", MODES);
    }

    /**
     * {ref, mode, offset}: re-times the missed posts [RESUME_CHUNK] at a time. offset is the number
     * already moved (0 plans anew): shift = the next free posting times, spread = every 15 minutes
     * from now, keep = old times (they go out right away). The last chunk un-pauses the Page.
     * Answers {moved, done, total, mode}.
     */
    static Object resume(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = find(u, c.str("ref"));
        String mode = c.str("mode").isEmpty() ? "keep" : c.str("mode");
        if (!MODES.contains(mode)) throw fail(400, "bad_mode", "Choose shift, spread or keep.");
        long offset = Math.max(0, c.lng("offset", 0));
        @SuppressWarnings("unchecked") Map<String, Object> plan = (Map<String, Object>) p.get("_resume");
        if (offset == 0 || plan == null || !mode.equals(plan.get("mode"))) {
            plan = plan(u, p, mode);
            p.put("_resume", plan);
            offset = 0;
        }
        @SuppressWarnings("unchecked") List<Object[]> steps = (List<Object[]>) plan.get("steps");
        long moved = 0;
        for (Object[] step : Router.slice(steps, offset, RESUME_CHUNK)) {
            Map<String, Object> post = PostsApi.cast(step[0]);
            if (PostsApi.WAITING.contains(post.get("status"))) post.put("scheduledAt", step[1]);
            moved++;
        }
        boolean done = offset + moved >= steps.size();
        if (done) {
            p.remove("_resume");
            p.put("paused", false);
            p.put("auto_paused", false);
            p.put("pausedReason", null);
        }
        return Json.obj("ok", true, "moved", moved, "done", done, "total", (long) steps.size(), "mode", mode);
    }

    private static Map<String, Object> plan(State.User u, Map<String, Object> p, String mode) {
        List<Map<String, Object>> missed = missed(u, (String) p.get("id"));
        Set<Long> taken = new HashSet<>();
        for (Map<String, Object> post : postsOf(u, (String) p.get("id"))) {
            if (PostsApi.WAITING.contains(post.get("status")) && !missed.contains(post)) taken.add(Json.num(post.get("scheduledAt")));
        }
        List<Long> slots = mode.equals("shift") ? nextSlots(u, p, missed.size(), taken) : List.of();
        long now = System.currentTimeMillis();
        List<Object[]> steps = new ArrayList<>();
        for (int i = 0; i < missed.size(); i++) {
            Map<String, Object> post = missed.get(i);
            long at = switch (mode) {
                case "shift" -> i < slots.size() ? slots.get(i) : Json.num(post.get("scheduledAt"));
                case "spread" -> now + (i + 1) * SPREAD_MS;
                default -> Json.num(post.get("scheduledAt"));
            };
            steps.add(new Object[] {post, at});
        }
        return Json.obj("mode", mode, "steps", steps);
    }

    /** {ref}: shuffles which pending post goes out in which of the Page's future slots -> {reordered}. */
    static Object shuffle(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = find(u, c.str("ref"));
        long now = System.currentTimeMillis();
        List<Map<String, Object>> queue = new ArrayList<>(postsOf(u, (String) p.get("id")).stream()
                .filter(x -> "scheduled".equals(x.get("status")) && Json.num(x.get("scheduledAt")) > now)
                .sorted(Comparator.comparingLong(x -> Json.num(x.get("scheduledAt")))).toList());
        List<Long> slots = queue.stream().map(x -> Json.num(x.get("scheduledAt"))).toList();
        List<Map<String, Object>> order = new ArrayList<>(queue);
        Collections.shuffle(order);
        if (order.size() > 1 && order.equals(queue)) Collections.rotate(order, 1);
        long reordered = 0;
        for (int i = 0; i < order.size(); i++) {
            if (Json.num(order.get(i).get("scheduledAt")) != slots.get(i)) reordered++;
            order.get(i).put("scheduledAt", slots.get(i));
        }
        return Json.obj("ok", true, "reordered", reordered);
    }

    /**
     * Read {ref} -> {ref, times, perDay, days, timezone, ownTimes}. Save {ref, times ["HH:mm"],
     * perDay (1..times), days [0..6, 0 = Sunday; none = every day]} -> the same plus {ok, pending}:
     * the Page's waiting posts that a re-time would move.
     */
    static Object times(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = find(u, c.str("ref"));
        if (c.writes("times", "perDay", "days")) {
            List<String> times = hhmm(c.list("times"));
            if (times.isEmpty()) throw fail(400, "no_times", "Add at least one posting time.");
            long perDay = c.lng("perDay", times.size());
            if (perDay < 1 || perDay > times.size()) throw fail(400, "bad_per_day", "Posts per day must be between 1 and " + times.size() + ".");
            TreeSet<Long> days = new TreeSet<>();
            for (String d : c.list("days")) {
                try {
                    long day = Long.parseLong(d);
                    if (day < 0 || day > 6) throw new NumberFormatException();
                    days.add(day);
                } catch (NumberFormatException e) {
                    throw fail(400, "bad_days", "Weekdays are numbers from 0 (Sunday) to 6 (Saturday).");
                }
            }
            p.put("times", times);
            p.put("perDay", perDay);
            p.put("days", new ArrayList<>(days));
        }
        Map<String, Object> out = Json.obj("ok", true, "ref", p.get("id"));
        out.putAll(schedule(u, p));
        out.put("pending", postsOf(u, (String) p.get("id")).stream().filter(x -> PostsApi.WAITING.contains(x.get("status"))).count());
        return out;
    }

    /** Valid "H:mm"/"HH:mm" texts as sorted, distinct "HH:mm"; 400 on any other entry. */
    static List<String> hhmm(List<String> texts) {
        TreeSet<String> out = new TreeSet<>();
        for (String t : texts) {
            Matcher m = HHMM.matcher(t);
            int h = m.matches() ? Integer.parseInt(m.group(1)) : -1, min = m.matches() ? Integer.parseInt(m.group(2)) : -1;
            if (h < 0 || h > 23 || min < 0 || min > 59) throw fail(400, "bad_time", "\"" + t + "\" is not a time like 09:30.");
            out.add(String.format("%02d:%02d", h, min));
        }
        return new ArrayList<>(out);
    }

    /** {accountId?}: re-reads the Pages (of that profile, or all) -> {total, usable}. */
    static Object sync(Router.Call c) {
        State.User u = c.requireUser();
        String account = c.str("accountId"), ref = c.str("ref");
        if (!ref.isEmpty()) find(u, ref);
        long total = 0, usable = 0, now = System.currentTimeMillis();
        for (Map<String, Object> p : u.pages) {
            if (!account.isEmpty() && !account.equals(String.valueOf(p.get("via")))) continue;
            if (!ref.isEmpty() && !ref.equals(p.get("id"))) continue;
            total++;
            if (connected(p)) usable++;
            p.put("last_synced_at", now);
        }
        return Json.obj("ok", true, "total", total, "usable", usable);
    }

    /**
     * {ref}: the Page's uploaded source videos, less those a waiting post still needs ->
     * {videos, bytes, keptVideos}; with [delete], they are removed from storage -> {ok, deleted, bytes}.
     */
    static Object deleteVideos(Router.Call c, boolean delete) {
        State.User u = c.requireUser();
        String ref = (String) find(u, c.str("ref")).get("id");
        Set<Object> needed = new HashSet<>();
        for (Map<String, Object> p : postsOf(u, ref)) if (MeApi.PENDING.contains(p.get("status"))) needed.add(p.get("video_id"));
        List<Map<String, Object>> own = u.uploads.stream().filter(x -> ref.equals(x.get("pageRef"))).toList();
        List<Map<String, Object>> gone = own.stream().filter(x -> !needed.contains(x.get("id"))).toList();
        long bytes = gone.stream().mapToLong(x -> Json.num(x.get("size"))).sum();
        if (!delete) return Json.obj("videos", (long) gone.size(), "bytes", bytes, "keptVideos", (long) (own.size() - gone.size()));
        u.uploads.removeAll(gone);
        return Json.obj("ok", true, "deleted", (long) gone.size(), "bytes", bytes);
    }
}

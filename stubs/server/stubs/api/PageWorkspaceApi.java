// Stand-in for the app's API server (tests and the start command): the Page workspace —
// api/drive-schedule/page {ref}, pages/import-settings (read {ref}; save {ref, autoImport?,
// autoSchedule?}), pages/connections {ref}, pages/switch-connection and pages/connections/verify
// {ref, accountId}, pages/low-queue {ref, threshold}, pages/retime {ref, job}, the removals
// (pages/remove-scheduling, pages/remove and pages/remove-page, each with a /preview, {pageIds})
// and api/cleanup/step, which deletes the removed Pages' source videos a few at a time.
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

final class PageWorkspaceApi {
    static final int RETIME_CHUNK = 25, CLEANUP_CHUNK = 10;

    static void register(Router r) {
        r.post("api/drive-schedule/page", SIGNED_IN, PageWorkspaceApi::schedulePage);
        r.post("api/pages/import-settings", SIGNED_IN, PageWorkspaceApi::importSettings);
        r.post("api/pages/connections", SIGNED_IN, c -> connections(c.requireUser(), PagesApi.find(c.requireUser(), c.str("ref"))));
        r.post("api/pages/switch-connection", SIGNED_IN | MUTATES, PageWorkspaceApi::switchConnection);
        r.post("api/pages/connections/verify", SIGNED_IN, PageWorkspaceApi::verify);
        r.post("api/pages/low-queue", SIGNED_IN | MUTATES, PageWorkspaceApi::lowQueue);
        r.post("api/pages/retime", SIGNED_IN | MUTATES, PageWorkspaceApi::retime);
        r.post("api/pages/remove-scheduling/preview", SIGNED_IN, c -> impact(c.requireUser(), pages(c), false));
        r.post("api/pages/remove/preview", SIGNED_IN, c -> impact(c.requireUser(), pages(c), true));
        r.post("api/pages/remove-page/preview", SIGNED_IN, PageWorkspaceApi::removePagePreview);
        r.post("api/pages/remove-scheduling", SIGNED_IN | MUTATES, PageWorkspaceApi::removeScheduling);
        r.post("api/pages/remove", SIGNED_IN | MUTATES, c -> remove(c, c.bool("deleteSourceVideos")));
        r.post("api/pages/remove-page", SIGNED_IN | MUTATES, c -> remove(c, true));
        r.post("api/cleanup/step", SIGNED_IN | MUTATES, PageWorkspaceApi::cleanupStep);
    }

    /** The Page's view with its queue alert level: low_queue_threshold (null = the account's low_queue_default). */
    static Map<String, Object> pageView(State.User u, Map<String, Object> p) {
        Map<String, Object> v = PagesApi.view(u, p);
        v.put("low_queue_threshold", p.get("_lowQueue"));
        v.put("low_queue_default", u.settings.get("low_queue_default"));
        return v;
    }

    /** {ref} -> {ref, page}. */
    static Object schedulePage(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = PagesApi.find(u, c.str("ref"));
        return Json.obj("ref", p.get("id"), "page", pageView(u, p));
    }

    /**
     * Read {ref}, or save {ref, autoImport?, autoSchedule?} -> {ref, auto_import, auto_import_schedule,
     * folders [{path}]}: the folders of the Page's videos in the library.
     */
    static Object importSettings(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = PagesApi.find(u, c.str("ref"));
        if (c.writes("autoImport", "autoSchedule")) {
            if (c.body.get("autoImport") != null) p.put("_autoImport", c.bool("autoImport"));
            if (c.body.get("autoSchedule") != null) p.put("_autoSchedule", c.bool("autoSchedule"));
        }
        return Json.obj("ref", p.get("id"), "auto_import", Boolean.TRUE.equals(p.get("_autoImport")),
                "auto_import_schedule", Boolean.TRUE.equals(p.get("_autoSchedule")), "folders", u.uploads.stream()
                        .filter(v -> p.get("id").equals(v.get("pageRef")) && v.get("folder") != null).map(v -> v.get("folder")).distinct()
                        .map(f -> Json.obj("path", f)).toList());
    }

    /** The Facebook profiles that reach the account's Pages (their "via"), with the name each was seen under. */
    static Map<String, String> profiles(State.User u) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map<String, Object> p : u.pages) {
            if (p.get("via") != null) out.putIfAbsent(String.valueOf(p.get("via")), p.get("profile") != null ? String.valueOf(p.get("profile")) : String.valueOf(p.get("via")));
        }
        return out;
    }

    /** The profile can publish: some connected Page of the account goes through it. */
    static boolean canPublish(State.User u, String accountId) {
        return u.pages.stream().anyMatch(p -> accountId.equals(String.valueOf(p.get("via"))) && PagesApi.connected(p));
    }

    /**
     * {ref} -> {ref, candidates [{accountId, name, active, usable, reason, verifiedAt}]}: the profile
     * in use first; reason when it cannot publish, verifiedAt its last verify (null before one).
     */
    static Object connections(State.User u, Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        String current = p.get("via") == null ? null : String.valueOf(p.get("via"));
        profiles(u).forEach((id, name) -> {
            boolean inUse = id.equals(current), usable = inUse ? PagesApi.connected(p) : canPublish(u, id);
            Map<String, Object> row = Json.obj("accountId", id, "name", name, "active", inUse, "usable", usable,
                    "reason", usable ? null : "Reconnect this profile in Connections.", "verifiedAt", verified(p).get(id));
            if (inUse) out.add(0, row); else out.add(row);
        });
        return Json.obj("ref", p.get("id"), "candidates", out);
    }

    /** The Page's verify times by profile. */
    @SuppressWarnings("unchecked")
    static Map<String, Long> verified(Map<String, Object> p) {
        return (Map<String, Long>) p.computeIfAbsent("_verifiedAt", k -> new LinkedHashMap<String, Long>());
    }

    static String profile(State.User u, Router.Call c) {
        String accountId = c.str("accountId");
        if (accountId.isEmpty()) throw fail(400, "missing_fields", "Choose a Facebook profile.");
        if (!profiles(u).containsKey(accountId)) throw fail(404, "profile_not_found", "This Facebook profile is not connected.");
        return accountId;
    }

    /** {ref, accountId}: the Page publishes through that profile from now on -> {ok, page}. */
    static Object switchConnection(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = PagesApi.find(u, c.str("ref"));
        String accountId = profile(u, c);
        if (!canPublish(u, accountId)) throw fail(409, "reconnect_required", "This profile must be reconnected in Connections first.");
        p.put("via", accountId);
        p.put("profile", profiles(u).get(accountId));
        p.put("conn_state", "ok");
        return Json.obj("ok", true, "page", pageView(u, p));
    }

    /** {ref, accountId} -> {ok, message}: whether that profile can publish to the Page now (its verifiedAt). */
    static Object verify(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = PagesApi.find(u, c.str("ref"));
        String accountId = profile(u, c);
        boolean ok = accountId.equals(String.valueOf(p.get("via"))) ? PagesApi.connected(p) : canPublish(u, accountId);
        verified(p).put(accountId, System.currentTimeMillis());
        return Json.obj("ok", ok, "message", ok ? "This profile can publish to the Page."
                : "This profile can no longer publish to the Page. Reconnect it in Connections.");
    }

    /** {ref, threshold (whole number >= 0; null = the account default)} -> {ok, page}. */
    static Object lowQueue(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = PagesApi.find(u, c.str("ref"));
        Object t = c.body.get("threshold");
        Long value = null;
        if (t != null) {
            value = c.lng("threshold", -1);
            if (value < 0 || !String.valueOf(t).trim().matches("\\d+")) throw fail(400, "bad_low_queue", "The alert level is a whole number of 0 or more.");
        }
        p.put("_lowQueue", value);
        return Json.obj("ok", true, "page", pageView(u, p));
    }

    /**
     * {ref, job}: moves the Page's waiting posts, soonest first, to its next posting times,
     * [RETIME_CHUNK] a round. No job plans anew; the answer's job continues the plan ->
     * {job, moved, done, total}.
     */
    static Object retime(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> p = PagesApi.find(u, c.str("ref"));
        @SuppressWarnings("unchecked") Map<String, Object> plan = (Map<String, Object>) p.get("_retime");
        String job = c.str("job");
        if (job.isEmpty() || plan == null || !job.equals(plan.get("job"))) {
            List<Map<String, Object>> waiting = new ArrayList<>(PagesApi.postsOf(u, (String) p.get("id")).stream()
                    .filter(x -> PostsApi.WAITING.contains(x.get("status")))
                    .sorted(Comparator.comparingLong(x -> Json.num(x.get("scheduledAt")))).toList());
            List<Long> slots = PagesApi.nextSlots(u, p, waiting.size(), new HashSet<>());
            List<Object[]> steps = new ArrayList<>();
            for (int i = 0; i < waiting.size() && i < slots.size(); i++) steps.add(new Object[] {waiting.get(i), slots.get(i)});
            plan = Json.obj("job", c.state.newId("rt"), "steps", steps, "offset", 0L);
            p.put("_retime", plan);
        }
        @SuppressWarnings("unchecked") List<Object[]> steps = (List<Object[]>) plan.get("steps");
        long offset = Json.num(plan.get("offset")), moved = 0;
        for (Object[] step : Router.slice(steps, offset, RETIME_CHUNK)) {
            Map<String, Object> post = PostsApi.cast(step[0]);
            if (PostsApi.WAITING.contains(post.get("status"))) post.put("scheduledAt", step[1]);
            moved++;
        }
        plan.put("offset", offset + moved);
        boolean done = offset + moved >= steps.size();
        if (done) p.remove("_retime");
        return Json.obj("job", done ? null : plan.get("job"), "moved", moved, "done", done, "total", (long) steps.size());
    }

    /** The Pages named by {pageIds}; 400 without any, 404 for an unknown one. */
    static List<Map<String, Object>> pages(Router.Call c) {
        State.User u = c.requireUser();
        List<String> ids = c.list("pageIds");
        if (ids.isEmpty()) throw fail(400, "missing_ids", "Choose at least one Page.");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) out.add(PagesApi.find(u, id));
        return out;
    }

    static Set<Object> refs(List<Map<String, Object>> pages) {
        Set<Object> out = new HashSet<>();
        for (Map<String, Object> p : pages) out.add(p.get("id"));
        return out;
    }

    /** The source videos of [pages] that no waiting post of another Page still needs; the rest go to [kept]. */
    static List<Map<String, Object>> sourceVideos(State.User u, List<Map<String, Object>> pages, List<Map<String, Object>> kept) {
        Set<Object> refs = refs(pages), needed = new HashSet<>();
        for (Map<String, Object> post : u.posts) {
            if (!refs.contains(post.get("page_ref")) && MeApi.PENDING.contains(post.get("status"))) needed.add(post.get("video_id"));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> up : u.uploads) {
            if (!refs.contains(up.get("pageRef"))) continue;
            if (needed.contains(up.get("id"))) kept.add(up); else out.add(up);
        }
        return out;
    }

    /** -> {pages, cancelPosts, publishingNow, videos, bytes, keptVideos}: what removing (or unscheduling) [pages] touches. */
    static Object impact(State.User u, List<Map<String, Object>> pages, boolean remove) {
        Set<Object> refs = refs(pages);
        long cancel = u.posts.stream().filter(x -> refs.contains(x.get("page_ref")) && PostsApi.WAITING.contains(x.get("status"))).count();
        long now = u.posts.stream().filter(x -> refs.contains(x.get("page_ref")) && "processing".equals(x.get("status"))).count();
        List<Map<String, Object>> kept = new ArrayList<>();
        List<Map<String, Object>> videos = sourceVideos(u, pages, kept);
        long bytes = videos.stream().mapToLong(x -> Json.num(x.get("size"))).sum();
        return Json.obj("pages", (long) pages.size(), "remove", remove, "cancelPosts", cancel, "publishingNow", now,
                "videos", (long) videos.size(), "bytes", bytes, "keptVideos", (long) kept.size());
    }

    /** {pageIds} -> {pages, pageNames, pendingCancelled, videosDeleted}: for unreachable Pages. */
    static Object removePagePreview(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> pages = pages(c);
        @SuppressWarnings("unchecked") Map<String, Object> impact = (Map<String, Object>) impact(u, pages, true);
        return Json.obj("pages", (long) pages.size(), "pageNames", pages.stream().map(p -> p.get("name")).toList(),
                "pendingCancelled", impact.get("cancelPosts"), "videosDeleted", impact.get("videos"));
    }

    /** Cancels the waiting posts of [refs] (their tokens come back) -> how many. */
    static long cancelWaiting(State.User u, Set<Object> refs) {
        long cancelled = 0;
        for (Map<String, Object> post : u.posts) {
            if (refs.contains(post.get("page_ref")) && PostsApi.WAITING.contains(post.get("status"))) {
                u.release("Post " + post.get("id") + " cancelled");
                post.put("status", "cancelled");
                cancelled++;
            }
        }
        return cancelled;
    }

    /** {pageIds}: cancels the Pages' waiting posts and disables them for posting -> {ok, cancelled}. */
    static Object removeScheduling(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> pages = pages(c);
        long cancelled = cancelWaiting(u, refs(pages));
        for (Map<String, Object> p : pages) p.put("selected", false);
        return Json.obj("ok", true, "cancelled", cancelled);
    }

    /**
     * {pageIds[, deleteSourceVideos]}: cancels the Pages' waiting posts and removes the Pages; their
     * source videos that no other Page needs are queued for api/cleanup/step -> {ok, removed,
     * cancelled, job, queued}.
     */
    static Object remove(Router.Call c, boolean deleteSources) {
        State.User u = c.requireUser();
        List<Map<String, Object>> pages = pages(c);
        long cancelled = cancelWaiting(u, refs(pages));
        long queued = 0;
        if (deleteSources) {
            for (Map<String, Object> up : sourceVideos(u, pages, new ArrayList<>())) {
                up.put("_cleanup", true);
                queued++;
            }
        }
        u.pages.removeAll(pages);
        return Json.obj("ok", true, "removed", (long) pages.size(), "cancelled", cancelled,
                "job", queued > 0 ? "cleanup" : null, "queued", queued);
    }

    /** Deletes up to [CLEANUP_CHUNK] queued source videos -> {deleted, running (still queued)}. */
    static Object cleanupStep(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> queued = u.uploads.stream().filter(x -> Boolean.TRUE.equals(x.get("_cleanup"))).toList();
        List<Map<String, Object>> now = queued.subList(0, Math.min(CLEANUP_CHUNK, queued.size()));
        u.uploads.removeAll(now);
        return Json.obj("ok", true, "deleted", (long) now.size(), "running", (long) (queued.size() - now.size()));
    }
}

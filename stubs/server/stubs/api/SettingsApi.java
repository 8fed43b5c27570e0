// Stand-in for the app's API server (tests and the start command): settings and small reads —
// api/settings (read; save {timezone, daily_slots, low_queue_default}), api/announcements,
// api/attention, api/me/push-prefs and api/me/notify-prefs (read; save {key: on}), api/me/language
// {language} (the website's language, shown by api/settings),
// api/me/sessions and api/me/sessions/revoke {id | others:true}.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingsApi {
    /** Switch groups: key -> label, in display order; every switch starts on. */
    static final Map<String, Map<String, String>> PREFS = Map.of(
            "push", labels("pages", "Page needs attention", "failures", "Post failed", "published", "Post published",
                    "batches", "Batch finished", "tokens", "Tokens", "support", "Support replies",
                    "announcements", "Announcements", "signin", "New sign-in"),
            "notify", labels("pages", "Page problems", "connections", "Facebook connection problems",
                    "failures", "Failed posts", "low_balance", "Low token balance", "recharge", "Tokens added"));

    /** The website's languages (api/me/language {language}: one of these codes). */
    static final List<String> LANGUAGES = List.of("en", "ur", "ar", "hi", "es", "pt-BR", "fr", "de", "id", "tr", "zh-CN", "ja", "vi");

    private static Map<String, String> labels(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static void register(Router r) {
        r.post("api/settings", SIGNED_IN, SettingsApi::settings);
        r.post("api/announcements", SIGNED_IN, c -> Json.obj("announcements", newestFirst(c.state.announcements)));
        r.post("api/attention", SIGNED_IN, SettingsApi::attention);
        r.post("api/me/push-prefs", SIGNED_IN, c -> prefs(c, "push"));
        r.post("api/me/notify-prefs", SIGNED_IN, c -> prefs(c, "notify"));
        r.post("api/me/language", SIGNED_IN | MUTATES, c -> {
            String code = c.str("language");
            if (!LANGUAGES.contains(code)) throw fail(400, "bad_language", "The website has no language \"" + code + "\".");
            c.requireUser().settings.put("language", code);
            return Json.obj("ok", true, "language", code);
        });
        r.post("api/me/sessions", SIGNED_IN, SettingsApi::sessions);
        r.post("api/me/sessions/revoke", SIGNED_IN | MUTATES, SettingsApi::revoke);
    }

    static <T> List<T> newestFirst(List<T> rows) {
        List<T> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        return out;
    }

    /**
     * Read (empty body) -> {timezone, daily_slots, low_queue_default, language}. Save: any of
     * timezone (an IANA zone), daily_slots (["HH:mm"]), low_queue_default (0..1000; null = unchanged).
     */
    static Object settings(Router.Call c) {
        State.User u = c.requireUser();
        if (c.writes("timezone", "daily_slots", "low_queue_default")) {
            String tz = c.str("timezone");
            if (!tz.isEmpty()) {
                try {
                    ZoneId.of(tz);
                } catch (DateTimeException e) {
                    throw fail(400, "bad_timezone", "Unknown timezone: " + tz);
                }
            }
            List<String> slots = c.body.containsKey("daily_slots") ? PagesApi.hhmm(c.list("daily_slots")) : null;
            Long low = c.body.get("low_queue_default") == null ? null : c.lng("low_queue_default", -1);
            if (low != null && (low < 0 || low > 1000)) throw fail(400, "bad_low_queue", "The low-queue alert is a number from 0 to 1000.");
            if (!tz.isEmpty()) u.settings.put("timezone", tz);
            if (slots != null) u.settings.put("daily_slots", slots);
            if (low != null) u.settings.put("low_queue_default", low);
        }
        Map<String, Object> out = Json.obj("ok", true);
        out.putAll(u.settings);
        return out;
    }

    /** Read (empty body) -> {prefs: {key: on}, labels: {key: label}, keys: [display order]}; save {key: on, …}. */
    static Object prefs(Router.Call c, String group) {
        State.User u = c.requireUser();
        Map<String, String> labels = PREFS.get(group);
        Map<String, Object> prefs = u.prefs.computeIfAbsent(group, g -> {
            Map<String, Object> m = new LinkedHashMap<>();
            labels.keySet().forEach(k -> m.put(k, true));
            return m;
        });
        if (c.writes(c.body.keySet().toArray(String[]::new))) {
            for (Map.Entry<String, Object> e : c.body.entrySet()) {
                if (!labels.containsKey(e.getKey())) throw fail(400, "unknown_pref", "Unknown setting: " + e.getKey());
                if (!(e.getValue() instanceof Boolean)) throw fail(400, "bad_value", "Send true or false for " + e.getKey() + ".");
            }
            prefs.putAll(c.body);
        }
        return Json.obj("ok", true, "prefs", prefs, "labels", labels, "keys", new ArrayList<>(labels.keySet()));
    }

    /**
     * Pages with problems and failed posts, computed from state -> {count, total, pages: [{id, name,
     * pending, via, issues: [{text}], removable, …}], posts (failed), removablePages: [{id, name}],
     * top: [{name: level, text}], tokens: wallet}.
     */
    static Object attention(Router.Call c) {
        State.User u = c.requireUser();
        long lowQueue = Json.num(u.settings.get("low_queue_default"));
        List<Map<String, Object>> pages = new ArrayList<>(), removable = new ArrayList<>(), top = new ArrayList<>();
        for (Map<String, Object> p : u.pages) {
            Map<String, Object> v = PagesApi.view(u, p);
            List<Map<String, Object>> issues = new ArrayList<>();
            if (!"ok".equals(p.get("conn_state"))) issues.add(issue("error", "No connected Facebook profile can publish to this Page."));
            else if (!"active".equals(p.get("status"))) issues.add(issue("error", "Reconnect needed."));
            if (Boolean.TRUE.equals(p.get("auto_paused"))) issues.add(issue("warning", "Publishing auto-paused" + reason(p)));
            if (Json.num(v.get("failed")) > 0) issues.add(issue("error", v.get("failed") + " failed post(s)."));
            if (Json.num(v.get("missed")) > 0) issues.add(issue("warning", v.get("missed") + " post(s) missed their time."));
            if (Boolean.TRUE.equals(p.get("selected")) && Json.num(v.get("pending")) < lowQueue) {
                issues.add(issue("info", "Only " + v.get("pending") + " post(s) left in the queue."));
            }
            if (issues.isEmpty()) continue;
            v.put("issues", issues);
            pages.add(v);
            if (Boolean.TRUE.equals(v.get("removable"))) removable.add(Json.obj("id", p.get("id"), "name", p.get("name")));
            for (Map<String, Object> i : issues) top.add(Json.obj("name", i.get("level"), "text", p.get("name") + ": " + i.get("text")));
        }
        List<Map<String, Object>> failed = u.posts.stream().filter(p -> "failed".equals(p.get("status")))
                .map(p -> PostsApi.view(u, p)).toList();
        return Json.obj("count", (long) pages.size(), "total", (long) pages.size(), "pages", pages, "posts", failed,
                "removablePages", removable, "top", top.subList(0, Math.min(5, top.size())), "tokens", u.wallet());
    }

    private static Map<String, Object> issue(String level, String text) { return Json.obj("level", level, "text", text); }

    private static String reason(Map<String, Object> p) {
        return p.get("pausedReason") == null ? "." : ": " + p.get("pausedReason");
    }

    /** {sessions: [{id, device, location, method, created_at, last_seen_at, current}]}, most recent first. */
    static Object sessions(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> out = c.state.sessions.values().stream()
                .filter(s -> s.userId.equals(u.id) && s.passed2fa)
                .sorted((a, b) -> Long.compare(b.lastSeenAt, a.lastSeenAt))
                .map(s -> Json.obj("id", s.handle, "device", s.device, "location", s.ip, "method", s.method,
                        "created_at", s.createdAt, "last_seen_at", s.lastSeenAt, "current", s == c.session))
                .toList();
        return Json.obj("sessions", out);
    }

    /** {id}: ends that session (not this one: that is sign out); {others:true}: all but this one -> {ok, revoked}. */
    static Object revoke(Router.Call c) {
        State.User u = c.requireUser();
        boolean others = c.bool("others");
        String id = c.str("id");
        if (!others && id.isEmpty()) throw fail(400, "missing_fields", "Say which session to end.");
        if (!others && id.equals(c.session.handle)) throw fail(400, "current_session", "Use Sign out to end this session.");
        int before = c.state.sessions.size();
        c.state.sessions.values().removeIf(s -> s.userId.equals(u.id) && s != c.session && (others || s.handle.equals(id)));
        long revoked = before - c.state.sessions.size();
        if (!others && revoked == 0) throw fail(404, "session_not_found", "This session has already ended.");
        return Json.obj("ok", true, "revoked", revoked);
    }
}

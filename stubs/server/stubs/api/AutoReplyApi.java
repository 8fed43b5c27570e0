// Stand-in for the app's API server (tests and the start command): comment automation —
// api/autoreply/status (paused, mode, instant {available, status, error}, counts, pages), rules,
// rules/save {id?, name, matchMode, keywords, replies, pageScope, pageRefs, topLevelOnly, testMode,
// maxPerHour, maxPerDay, cooldownMin, priority}, rules/toggle {id, enabled},
// rules/delete {id}, rules/test {message} (result, ruleName, reply or reason), pause {paused}, instant {enabled}, logs {status, cursor},
// logs/reply {commentId, message} and logs/retry {commentId} (ok: the reply went out). Comments arrive through the test hook
// ApiStandIn.addComment, which runs the rules as the server does for a new comment.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AutoReplyApi {
    static final int LOGS_PAGE = 50;

    static void register(Router r) {
        r.post("api/autoreply/status", SIGNED_IN, c -> status(c.requireUser()));
        r.post("api/autoreply/rules", SIGNED_IN, AutoReplyApi::rules);
        r.post("api/autoreply/rules/save", SIGNED_IN | MUTATES, AutoReplyApi::save);
        r.post("api/autoreply/rules/toggle", SIGNED_IN | MUTATES, c -> {
            Map<String, Object> rule = find(c.requireUser(), c.id());
            rule.put("enabled", c.bool("enabled"));
            return Json.obj("ok", true, "rule", rule);
        });
        r.post("api/autoreply/rules/delete", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            u.rules.remove(find(u, c.id()));
            return Json.obj("ok", true);
        });
        r.post("api/autoreply/rules/test", SIGNED_IN, c -> {
            Map<String, Object> rule = match(c.requireUser(), c.raw("message"), null, true);
            return rule == null ? Json.obj("result", "skipped", "reason", "No rule matched.")
                    : Json.obj("result", "test", "ruleName", rule.get("name"), "reply", Json.strings(rule.get("replies")).get(0));
        });
        r.post("api/autoreply/pause", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            u.autoreply.put("paused", c.bool("paused"));
            return status(u);
        });
        r.post("api/autoreply/instant", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            u.autoreply.put("instant", c.bool("enabled"));
            return status(u);
        });
        r.post("api/autoreply/logs", SIGNED_IN, AutoReplyApi::logs);
        r.post("api/autoreply/logs/reply", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            Map<String, Object> log = findLog(u, c.str("commentId"));
            if (c.str("message").isEmpty()) throw fail(400, "empty_reply", "Write a reply first.");
            log.put("reply", c.raw("message"));
            log.put("status", "replied");
            log.put("error", null);
            log.put("manual", true);
            return Json.obj("ok", true, "log", log);
        });
        r.post("api/autoreply/logs/retry", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            Map<String, Object> log = findLog(u, c.str("commentId"));
            if (!"failed".equals(log.get("status"))) throw fail(409, "not_failed", "Only failed replies can be retried.");
            answer(u, log, false);
            return Json.obj("ok", "replied".equals(log.get("status")), "log", log);
        });
    }

    static Map<String, Object> status(State.User u) {
        long today = System.currentTimeMillis() - 86_400_000L;
        long replies = u.replyLogs.stream().filter(l -> "replied".equals(l.get("status")) && Json.num(l.get("at")) > today).count();
        long active = u.rules.stream().filter(r -> Boolean.TRUE.equals(r.get("enabled"))).count();
        // Instant mode (Meta webhooks) is offered once the user's Meta app is saved.
        boolean instant = Boolean.TRUE.equals(u.autoreply.get("instant"));
        Map<String, Object> instantMode = Json.obj("available", ConnectApi.configured(u), "status", instant ? "active" : "off", "error", null);
        // Each Page: covered when an enabled rule applies to it; its access and login as the Pages list has them.
        List<Map<String, Object>> pages = new ArrayList<>();
        for (Map<String, Object> p : u.pages) {
            boolean covered = u.rules.stream().anyMatch(r -> Boolean.TRUE.equals(r.get("enabled"))
                    && (!"selected".equals(r.get("pageScope")) || Json.strings(r.get("pageRefs")).contains(p.get("id"))));
            pages.add(Json.obj("id", p.get("id"), "name", p.get("name"), "covered", covered,
                    "access", Json.obj("ok", PagesApi.connected(p)), "tokenExpired", "expired".equals(p.get("conn_state"))));
        }
        return Json.obj("paused", u.autoreply.get("paused"), "mode", instant ? "instant" : "poll", "instant", instantMode,
                "repliesToday", replies, "activeRules", active, "rules", (long) u.rules.size(), "pages", pages);
    }

    static Object rules(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> pages = new ArrayList<>();
        for (Map<String, Object> p : u.pages) pages.add(Json.obj("id", p.get("id"), "name", p.get("name")));
        List<Map<String, Object>> rules = new ArrayList<>(u.rules);
        rules.sort(Comparator.comparingLong(r -> Json.num(r.get("priority"))));
        return Json.obj("rules", rules, "pages", pages);
    }

    /** Creates (no id) or updates a rule; a name and at least one reply are needed. */
    static Object save(Router.Call c) {
        State.User u = c.requireUser();
        String name = c.str("name");
        List<String> replies = Json.strings(c.body.get("replies")).stream().map(String::trim).filter(s -> !s.isEmpty()).toList();
        if (name.isEmpty()) throw fail(400, "name_required", "Give the rule a name.");
        if (replies.isEmpty()) throw fail(400, "replies_required", "Add at least one reply.");
        String mode = c.str("matchMode").isEmpty() ? "contains" : c.str("matchMode");
        if (!List.of("contains", "exact", "any").contains(mode)) throw fail(400, "bad_mode", "Unknown match mode.");
        Map<String, Object> rule = c.id().isEmpty() ? null : find(u, c.id());
        if (rule == null) {
            rule = Json.obj("id", c.state.newId("r"), "enabled", true, "created_at", System.currentTimeMillis());
            u.rules.add(rule);
        }
        rule.put("name", name);
        rule.put("matchMode", mode);
        rule.put("keywords", Json.strings(c.body.get("keywords")));
        rule.put("replies", replies);
        rule.put("pageScope", "selected".equals(c.str("pageScope")) ? "selected" : "all");
        rule.put("pageRefs", Json.strings(c.body.get("pageRefs")));
        rule.put("topLevelOnly", c.body.get("topLevelOnly") == null || c.bool("topLevelOnly"));
        rule.put("testMode", c.bool("testMode"));
        rule.put("maxPerHour", c.lng("maxPerHour", 30));
        rule.put("maxPerDay", c.lng("maxPerDay", 200));
        rule.put("cooldownMin", c.lng("cooldownMin", 60));
        rule.put("priority", c.lng("priority", 100));
        return Json.obj("ok", true, "rule", rule);
    }

    static Map<String, Object> find(State.User u, String id) {
        for (Map<String, Object> r : u.rules) if (r.get("id").equals(id)) return r;
        throw fail(404, "not_found", "That rule no longer exists.");
    }

    static Map<String, Object> findLog(State.User u, String id) {
        for (Map<String, Object> l : u.replyLogs) if (l.get("commentId").equals(id)) return l;
        throw fail(404, "not_found", "That comment is no longer in the log.");
    }

    /**
     * The rule that answers [message] on [pageRef] (null: any Page): enabled rules in priority order
     * (lowest number first) whose Pages and keywords match.
     */
    static Map<String, Object> match(State.User u, String message, String pageRef, boolean topLevel) {
        String text = message.toLowerCase(Locale.ROOT).trim();
        List<Map<String, Object>> rules = new ArrayList<>(u.rules);
        rules.sort(Comparator.comparingLong(r -> Json.num(r.get("priority"))));
        for (Map<String, Object> r : rules) {
            if (!Boolean.TRUE.equals(r.get("enabled"))) continue;
            if (!topLevel && Boolean.TRUE.equals(r.get("topLevelOnly"))) continue;
            if (pageRef != null && "selected".equals(r.get("pageScope")) && !Json.strings(r.get("pageRefs")).contains(pageRef)) continue;
            List<String> keywords = Json.strings(r.get("keywords"));
            boolean hit = switch (String.valueOf(r.get("matchMode"))) {
                case "any" -> true;
                case "exact" -> keywords.stream().anyMatch(k -> k.toLowerCase(Locale.ROOT).trim().equals(text));
                default -> keywords.isEmpty() || keywords.stream().anyMatch(k -> text.contains(k.toLowerCase(Locale.ROOT).trim()));
            };
            if (hit) return r;
        }
        return null;
    }

    /** Runs the rules on a logged comment: replied, test (test mode: logged, not posted) or skipped. */
    static void answer(State.User u, Map<String, Object> log, boolean newComment) {
        if (Boolean.TRUE.equals(u.autoreply.get("paused")) && newComment) {
            log.put("status", "skipped");
            log.put("error", "Automation paused.");
            return;
        }
        Map<String, Object> rule = match(u, String.valueOf(log.get("message")), (String) log.get("pageRef"), true);
        if (rule == null) {
            log.put("status", "skipped");
            log.put("error", "No rule matched.");
            return;
        }
        log.put("rule", rule.get("name"));
        log.put("reply", Json.strings(rule.get("replies")).get(0));
        // In this stub a matched rule only updates the log entry: nothing is posted to the Page
        // through Facebook's Graph API, yet the status still reads replied unless the rule is in
        // test mode.
        log.put("status", Boolean.TRUE.equals(rule.get("testMode")) ? "test" : "replied");
        log.put("error", null);
    }

    /** Test hook: a new comment on [pageRef]; the rules answer it. */
    static Map<String, Object> addComment(State st, State.User u, String pageRef, String from, String message) {
        String page = pageRef;
        for (Map<String, Object> p : u.pages) if (p.get("id").equals(pageRef)) page = (String) p.get("name");
        Map<String, Object> log = Json.obj("commentId", st.newId("c"), "pageRef", pageRef, "pageName", page,
                "from", from, "message", message, "at", System.currentTimeMillis(), "status", "pending",
                "rule", null, "reply", null, "error", null);
        u.replyLogs.add(log);
        answer(u, log, true);
        return log;
    }

    /** {status?, cursor?}: newest first, LOGS_PAGE at a time -> {logs, nextCursor}. */
    static Object logs(Router.Call c) {
        State.User u = c.requireUser();
        String status = c.str("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = u.replyLogs.size() - 1; i >= 0; i--) {
            Map<String, Object> l = u.replyLogs.get(i);
            if (status.isEmpty() || status.equals(l.get("status"))) rows.add(l);
        }
        long offset = c.lng("cursor", 0);
        List<Map<String, Object>> page = Router.slice(rows, offset, LOGS_PAGE);
        return Json.obj("logs", page, "nextCursor", offset + page.size() < rows.size() ? String.valueOf(offset + page.size()) : null);
    }
}

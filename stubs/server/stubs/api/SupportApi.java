// Stand-in for the app's API server (tests and the start command): the support area —
// api/support/tickets (list; or create {subject, message, method, <method>: contact}, at most 5 a
// day per account), api/support/reply {ticketId, message} and api/support/read {ticketId}.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SupportApi {
    static final int PER_DAY = 5;
    static final long DAY_MS = 24 * 3600_000L;
    static final List<String> METHODS = List.of("whatsapp", "telegram");

    static void register(Router r) {
        r.post("api/support/tickets", SIGNED_IN, SupportApi::tickets);
        r.post("api/support/reply", SIGNED_IN | MUTATES, SupportApi::reply);
        r.post("api/support/read", SIGNED_IN | MUTATES, SupportApi::read);
    }

    /** A ticket row (id also as _id) with its unread count: support messages the user has not read. */
    static Map<String, Object> view(Map<String, Object> t) {
        Map<String, Object> v = Json.visible(t);
        v.put("_id", t.get("id"));
        v.put("unread", messages(t).stream().filter(m -> "support".equals(m.get("author")) && !Boolean.TRUE.equals(m.get("read"))).count());
        return v;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messages(Map<String, Object> t) { return (List<Map<String, Object>>) t.get("messages"); }

    /**
     * List (empty body) -> {tickets: latest activity first, totals: {unread, open, total}}.
     * Create {subject, message, method: whatsapp|telegram, whatsapp|telegram: contact} -> {ok, ticket};
     * a sixth in 24 hours -> 429 rate_limited with retryAfter.
     */
    static Object tickets(Router.Call c) {
        State.User u = c.requireUser();
        if (c.writes("subject", "message")) {
            String subject = c.str("subject"), message = c.str("message"), method = c.str("method"), contact = c.str(method);
            if (subject.isEmpty() || message.isEmpty()) throw fail(400, "missing_fields", "Enter a subject and a message.");
            if (!METHODS.contains(method)) throw fail(400, "bad_method", "Choose WhatsApp or Telegram.");
            if (contact.isEmpty()) throw fail(400, "missing_contact", "Enter how we can reach you.");
            long now = System.currentTimeMillis();
            List<Long> today = u.tickets.stream().map(t -> Json.num(t.get("created_at"))).filter(at -> at > now - DAY_MS).sorted().toList();
            if (today.size() >= PER_DAY) {
                throw new Router.ApiError(429, "rate_limited", "You can open " + PER_DAY + " requests a day. Please try again later.",
                        (today.get(today.size() - PER_DAY) + DAY_MS - now + 999) / 1000);
            }
            List<Map<String, Object>> msgs = new ArrayList<>(List.of(message("user", message, now)));
            Map<String, Object> t = Json.obj("id", c.state.newId("k"), "subject", subject, "status", "open",
                    "method", method, "contact", contact, "created_at", now, "lastMessageAt", now, "messages", msgs);
            u.tickets.add(t);
            return Json.obj("ok", true, "ticket", view(t));
        }
        List<Map<String, Object>> out = u.tickets.stream()
                .sorted((a, b) -> Long.compare(Json.num(b.get("lastMessageAt")), Json.num(a.get("lastMessageAt"))))
                .map(SupportApi::view).toList();
        return Json.obj("tickets", out, "totals", Json.obj(
                "unread", out.stream().mapToLong(t -> Json.num(t.get("unread"))).sum(),
                "open", out.stream().filter(t -> !"closed".equals(t.get("status"))).count(), "total", (long) out.size()));
    }

    static Map<String, Object> message(String author, String body, long at) {
        return Json.obj("author", author, "body", body, "at", at, "read", author.equals("user"));
    }

    static Map<String, Object> find(State.User u, String id) {
        for (Map<String, Object> t : u.tickets) if (t.get("id").equals(id)) return t;
        throw fail(404, "ticket_not_found", "This request no longer exists.");
    }

    /** {ticketId, message}: adds the user's message and reopens the ticket -> {ok, ticket}. */
    static Object reply(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> t = find(u, c.str("ticketId"));
        String body = c.str("message");
        if (body.isEmpty()) throw fail(400, "missing_fields", "Write a message.");
        long now = System.currentTimeMillis();
        messages(t).add(message("user", body, now));
        t.put("lastMessageAt", now);
        t.put("status", "open");
        return Json.obj("ok", true, "ticket", view(t));
    }

    /** {ticketId}: marks support's messages read -> {ok, unread: left over all tickets}. */
    static Object read(Router.Call c) {
        State.User u = c.requireUser();
        messages(find(u, c.str("ticketId"))).forEach(m -> m.put("read", true));
        return Json.obj("ok", true, "unread", u.tickets.stream().mapToLong(t -> Json.num(view(t).get("unread"))).sum());
    }
}

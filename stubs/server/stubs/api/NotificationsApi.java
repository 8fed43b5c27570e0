// Stand-in for the app's API server (tests and the start command): the notifications area —
// api/notifications {limit} and api/notifications/read {ids | all}.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class NotificationsApi {
    static void register(Router r) {
        r.post("api/notifications", SIGNED_IN, NotificationsApi::list);
        r.post("api/notifications/read", SIGNED_IN | MUTATES, NotificationsApi::read);
    }

    /** {items: newest first, at most min(limit, 50) (default 20), unread: count of unread, open: of those, the non-info ones}. */
    static Object list(Router.Call c) {
        State.User u = c.requireUser();
        int limit = (int) Math.max(0, Math.min(50, c.lng("limit", 20)));
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = u.notifications.size() - 1; i >= 0 && items.size() < limit; i--) items.add(u.notifications.get(i));
        long open = u.notifications.stream().filter(n -> !Boolean.TRUE.equals(n.get("read")) && !"info".equals(n.get("level"))).count();
        return Json.obj("items", items, "unread", unread(u), "open", open);
    }

    /** Marks the listed ids (or all with {all:true}) read; answers {ok, unread}. */
    static Object read(Router.Call c) {
        State.User u = c.requireUser();
        Object ids = c.body.get("ids");
        boolean all = c.bool("all");
        for (Map<String, Object> n : u.notifications) {
            boolean hit = all || (ids instanceof Collection<?> l ? l.contains(n.get("id")) : String.valueOf(n.get("id")).equals(String.valueOf(ids)));
            if (hit) n.put("read", true);
        }
        return Json.obj("ok", true, "unread", unread(u));
    }

    static long unread(State.User u) {
        return u.notifications.stream().filter(n -> !Boolean.TRUE.equals(n.get("read"))).count();
    }
}

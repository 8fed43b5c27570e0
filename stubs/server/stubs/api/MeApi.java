// Stand-in for the app's API server (tests and the start command): the account area —
// api/me (profile and token wallet) and api/dashboard/summary (counts computed from state).
package stubs.api;

import static stubs.api.Router.SIGNED_IN;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MeApi {
    static final Set<String> PENDING = Set.of("scheduled", "queued", "processing");

    static void register(Router r) {
        r.post("api/me", SIGNED_IN, MeApi::me);
        r.post("api/dashboard/summary", SIGNED_IN, MeApi::summary);
    }

    /** The Me shape. */
    static Object me(Router.Call c) {
        State.User u = c.requireUser();
        return Json.obj("userId", u.id, "username", u.username, "displayName", u.displayName,
                "role", u.role, "mustChangePassword", u.mustChangePassword, "photo", null,
                "publishingPaused", u.publishingPaused, "globalPause", c.state.globalPause,
                "tokens", u.wallet(), "whatsapp", null, "promo", null);
    }

    /** {counters, tokens, pages, upcoming, attention, connections}, all counted from the user's rows. */
    static Object summary(Router.Call c) {
        State.User u = c.requireUser();
        long startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long pending = 0, postedToday = 0, published = 0, failed = 0, connected = 0, publishing = 0;
        List<Map<String, Object>> upcoming = new ArrayList<>(), broken = new ArrayList<>(), pages = new ArrayList<>();
        for (Map<String, Object> p : u.posts) {
            String status = String.valueOf(p.get("status"));
            if (PENDING.contains(status)) {
                pending++;
                upcoming.add(PostsApi.view(u, p));
            } else if (status.equals("published")) {
                published++;
                if (Json.num(p.get("publishedAt")) >= startOfToday) postedToday++;
            } else if (status.equals("failed")) failed++;
        }
        for (Map<String, Object> p : u.pages) {
            boolean isConnected = PagesApi.connected(p);
            if (isConnected) connected++;
            else broken.add(Json.obj("id", p.get("id"), "name", p.get("name")));
            if (isConnected && !PagesApi.isPaused(p) && !u.publishingPaused) publishing++;
            pages.add(Json.obj("id", p.get("id"), "name", p.get("name"), "connected", isConnected));
        }
        upcoming.sort(Comparator.comparingLong(p -> Json.num(p.get("scheduledAt"))));
        Map<String, Object> counters = Json.obj(
                "pending", pending, "postedToday", postedToday, "failed", failed,
                "totalPages", (long) u.pages.size(), "connectedPages", connected, "publishingPages", publishing,
                "scheduled", pending, "published", published, "uploads", (long) u.uploads.size());
        return Json.obj("counters", counters, "tokens", u.wallet(), "pages", pages,
                "upcoming", upcoming.subList(0, Math.min(5, upcoming.size())),
                "attention", Json.obj("count", failed + broken.size()),
                "connections", Json.obj("broken", broken));
    }
}

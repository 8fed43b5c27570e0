// Stand-in for the app's API server (tests and the start command): the ranking area —
// api/ranking {all} (this season's creators ranked by the followers of their Pages) and
// api/ranking/show-pic {show} (whether the user's picture shows in Ranking).
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;

import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class RankingApi {
    /** Tier id, name and the followers it starts at, lowest first. */
    static final List<Object[]> TIERS = List.of(new Object[] {"starter", "Starter", 0L},
            new Object[] {"bronze", "Bronze", 1_000L}, new Object[] {"silver", "Silver", 10_000L},
            new Object[] {"gold", "Gold", 100_000L});

    static void register(Router r) {
        r.post("api/ranking", SIGNED_IN, RankingApi::ranking);
        r.post("api/ranking/show-pic", SIGNED_IN | MUTATES, RankingApi::showPic);
    }

    static long followers(State.User u) {
        long sum = 0;
        for (Map<String, Object> p : u.pages) sum += Json.num(p.get("followers"));
        return sum;
    }

    /**
     * {all} -> {season {year}, total: ranked creators, computedAt, you {userId, username, name,
     * position (null while the user has no followers), followers, tier, next {id, name, need} below
     * the top tier, showPic}, creators (with all: each ranked creator's position, username, name,
     * followers and tier)}.
     */
    static Object ranking(Router.Call c) {
        State.User me = c.requireUser();
        List<State.User> ranked = new ArrayList<>();
        for (State.User u : c.state.users.values()) if (followers(u) > 0) ranked.add(u);
        ranked.sort(Comparator.comparingLong(RankingApi::followers).reversed());
        List<Object> creators = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) creators.add(entry(ranked.get(i), i + 1));
        int index = ranked.indexOf(me);
        Map<String, Object> you = entry(me, index < 0 ? null : index + 1);
        you.put("userId", me.id);
        you.put("showPic", me.showRankingPic);
        long f = followers(me);
        for (Object[] t : TIERS) {
            if ((long) t[2] > f) {
                you.put("next", Json.obj("id", t[0], "name", t[1], "need", (long) t[2] - f));
                break;
            }
        }
        Map<String, Object> out = Json.obj("season", Json.obj("year", (long) Year.now().getValue()),
                "total", (long) ranked.size(), "computedAt", System.currentTimeMillis(), "you", you);
        if (c.str("all").equals("1") || c.str("all").equals("true")) out.put("creators", creators);
        return out;
    }

    private static Map<String, Object> entry(State.User u, Integer position) {
        long f = followers(u);
        Object tier = TIERS.get(0)[0];
        for (Object[] t : TIERS) if ((long) t[2] <= f) tier = t[0];
        return Json.obj("position", position == null ? null : (long) position, "username", u.username,
                "name", u.displayName, "followers", f, "tier", tier);
    }

    /** {show} -> {ok, showPic}. */
    static Object showPic(Router.Call c) {
        State.User u = c.requireUser();
        u.showRankingPic = c.str("show").equals("true");
        return Json.obj("ok", true, "showPic", u.showRankingPic);
    }
}

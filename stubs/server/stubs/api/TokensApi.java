// Stand-in for the app's API server (tests and the start command): the wallet area —
// api/tokens {limit, offset, filter} (the ledger), api/tokens/rate (packages and prices) and
// api/tokens/guest-claim {code} (redeems a claim code once).
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class TokensApi {
    static final long PRICE_PKR = 30;
    static final double PKR_PER_USD = 280.0;
    /** Package id, name and tokens; prices follow from the per-token price. */
    static final List<Object[]> PACKAGES = List.of(
            new Object[] {"starter", "Starter", 100L}, new Object[] {"growth", "Growth", 500L}, new Object[] {"pro", "Pro", 2000L});

    /** The entry types that the "money" filter lists. */
    static final java.util.Set<Object> MONEY = java.util.Set.of("credit", "adjust_add", "adjust_sub");

    static void register(Router r) {
        r.post("api/tokens", SIGNED_IN, TokensApi::ledger);
        r.post("api/tokens/rate", 0, TokensApi::rate);
        r.post("api/tokens/guest-claim", SIGNED_IN | MUTATES, TokensApi::claim);
    }

    /**
     * {limit (default 50, at most 200), offset, filter: "all", "money" (tokens added or removed: credit,
     * adjust_add, adjust_sub) or an entry type (reserve, release, consume, free)} -> {entries: newest first [{id, type, amount, note, available, created_at}], total,
     * offset, limit, hasMore, tokens: the wallet}.
     */
    static Object ledger(Router.Call c) {
        State.User u = c.requireUser();
        String filter = c.str("filter").isEmpty() ? "all" : c.str("filter");
        long limit = Math.max(1, Math.min(200, c.lng("limit", 50))), offset = Math.max(0, c.lng("offset", 0));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = u.ledger.size() - 1; i >= 0; i--) {
            Object type = u.ledger.get(i).get("type");
            if (filter.equals("all") || filter.equals(type) || filter.equals("money") && MONEY.contains(type)) rows.add(u.ledger.get(i));
        }
        List<Map<String, Object>> page = Router.slice(rows, offset, limit);
        return Json.obj("entries", page, "total", (long) rows.size(), "offset", offset, "limit", limit,
                "hasMore", offset + page.size() < rows.size(), "tokens", u.wallet());
    }

    /** {packages: [{id, name, tokens, totalPkr, totalUsd}], pricePerTokenPkr, pricePerTokenUsd}; prices as text. */
    static Object rate(Router.Call c) {
        List<Map<String, Object>> packages = new ArrayList<>();
        for (Object[] p : PACKAGES) {
            long tokens = (Long) p[2];
            packages.add(Json.obj("id", p[0], "name", p[1], "tokens", tokens,
                    "totalPkr", String.valueOf(tokens * PRICE_PKR), "totalUsd", usd(tokens * PRICE_PKR)));
        }
        return Json.obj("packages", packages, "pricePerTokenPkr", String.valueOf(PRICE_PKR), "pricePerTokenUsd", usd(PRICE_PKR));
    }

    private static String usd(double pkr) {
        return String.format(java.util.Locale.US, "%.2f", pkr / PKR_PER_USD);
    }

    /**
     * {code}: adds the code's tokens once -> {ok, tokens, already:false, wallet}; the same account
     * again -> {ok, tokens, already:true}. Unknown -> 404 invalid_code; another account's -> 409 code_used.
     */
    static Object claim(Router.Call c) {
        State.User u = c.requireUser();
        String code = c.str("code").toUpperCase();
        if (code.isEmpty()) throw fail(400, "missing_fields", "Enter the claim code.");
        Map<String, Object> entry = c.state.claimCodes.get(code);
        if (entry == null) throw fail(404, "invalid_code", "This claim code is not valid.");
        long tokens = Json.num(entry.get("tokens"));
        Object usedBy = entry.get("usedBy");
        if (usedBy != null && !usedBy.equals(u.id)) throw fail(409, "code_used", "This claim code was already used.");
        if (usedBy == null) {
            entry.put("usedBy", u.id);
            entry.put("usedAt", System.currentTimeMillis());
            u.credit(tokens, "Claim code " + code);
        }
        return Json.obj("ok", true, "tokens", tokens, "already", usedBy != null, "wallet", u.wallet());
    }
}

// Stand-in for the app's API server (tests and the start command): this phone's push token —
// api/me/push/register {token, platform, appVersion} and api/me/push/unregister {token}.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.Set;

final class PushApi {
    private static final Set<String> PLATFORMS = Set.of("android", "ios", "web");

    static void register(Router r) {
        r.post("api/me/push/register", SIGNED_IN | MUTATES, PushApi::registerToken);
        r.post("api/me/push/unregister", SIGNED_IN | MUTATES, PushApi::unregisterToken);
    }

    /**
     * Keeps the token for the signed-in account ({ok, devices}). A token that another account held
     * moves to this one, as a phone that changed accounts would.
     */
    static Object registerToken(Router.Call c) {
        State.User u = c.requireUser();
        String token = token(c);
        String platform = c.str("platform");
        if (!PLATFORMS.contains(platform)) throw fail(400, "invalid_platform", "Unknown platform.");
        for (State.User other : c.state.users.values()) other.pushTokens.remove(token);
        u.pushTokens.put(token, Json.obj("platform", platform, "app_version", c.str("appVersion"),
                "registered_at", System.currentTimeMillis()));
        return Json.obj("ok", true, "devices", (long) u.pushTokens.size());
    }

    /** Forgets the token for the signed-in account ({ok, removed}); an unknown token is no error. */
    static Object unregisterToken(Router.Call c) {
        State.User u = c.requireUser();
        boolean removed = u.pushTokens.remove(token(c)) != null;
        return Json.obj("ok", true, "removed", removed, "devices", (long) u.pushTokens.size());
    }

    private static String token(Router.Call c) {
        String token = c.str("token");
        if (token.isEmpty() || token.length() > 4096) throw fail(400, "invalid_token", "A push token is required.");
        return token;
    }
}

// Stand-in for the app's API server (tests and the start command): native Google sign-in —
// api/auth/google/native/{start, finish}. start issues a nonce and a state; finish checks the ID
// token the phone's Google account gave (the Google stand-in signs it with GOOGLE_KEY, as Google
// signs its tokens with keys the server trusts): issuer, audience (the app's OAuth client id), the
// nonce of that state, expiry. A linked Google account signs in; a new email makes a new account
// (with no password until api/me/password/set);
// an email that an unlinked account already uses answers link_required. With a signed-in session,
// finish links the Google account to its user (Account & Security's "Link a Google account").
package stubs.api;

import static stubs.api.Router.fail;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class GoogleApi {
    /** The app's OAuth client id (the app reads it from torveren.google.client). */
    static final String CLIENT_ID = "torveren-android.stand-in.apps.example";
    static final String ISSUER = "https://accounts.google.com";
    /** The key the Google stand-in signs ID tokens with (HS256). */
    static final byte[] GOOGLE_KEY = "google-stand-in-signing-key".getBytes(StandardCharsets.UTF_8);
    private static final long STATE_MS = 10 * 60_000L;

    static void register(Router r) {
        r.post("api/auth/google/native/start", 0, GoogleApi::start);
        r.post("api/auth/google/native/finish", 0, GoogleApi::finish);
    }

    /** {turnstile?} -> GoogleNativeStart {state, nonce, purpose}. */
    static Object start(Router.Call c) {
        if (!c.state.googleLogin) throw fail(403, "disabled", "Google sign-in is turned off.");
        String state = State.token(), nonce = State.token();
        c.state.googleStates.put(state, Json.obj("nonce", nonce, "expires", System.currentTimeMillis() + STATE_MS));
        return Json.obj("state", state, "nonce", nonce, "purpose", "login");
    }

    /** GoogleNativeFinishRequest {state, idToken} -> GoogleNativeFinish {ok, csrf, pending2fa, welcome}. */
    @SuppressWarnings("unchecked")
    static Object finish(Router.Call c) {
        Map<String, Object> st = c.state.googleStates.remove(c.str("state"));
        if (st == null || (long) st.get("expires") < System.currentTimeMillis()) {
            throw fail(400, "expired", "The Google sign-in took too long. Please try again.");
        }
        Map<String, Object> claims = verify(c.str("idToken"), (String) st.get("nonce"));
        String sub = (String) claims.get("sub");
        String email = String.valueOf(claims.get("email"));
        if (c.session != null && (c.session.pendingGoogle || c.session.passed2fa)) return confirm(c, sub);
        State.User u = null;
        for (State.User x : c.state.users.values()) if (sub.equals(x.googleSub)) u = x;
        boolean welcome = false;
        if (u == null) {
            if (c.state.findByEmail(email) != null) {
                throw fail(409, "link_required", "An account already uses this Google email.");
            }
            String base = email.substring(0, email.indexOf('@')).toLowerCase().replaceAll("[^a-z0-9_.]", "");
            if (base.length() < 3) base = "user" + base;
            String name = base;
            for (int n = 2; c.state.findByUsername(name) != null; n++) name = base + n;
            u = c.state.addUser(name, email, State.token());
            u.googleSub = sub;
            u.passwordHash = null;
            u.emailVerified = true;
            Object display = claims.get("name");
            if (display instanceof String d && !d.isBlank()) u.displayName = d;
            welcome = true;
        }
        if (c.session != null) c.state.sessions.remove(c.session.id);
        State.Session s = c.state.newSession(u);
        s.method = "google";
        c.session = s;
        c.setCookie("sid=" + s.id + "; Path=/; HttpOnly");
        return Json.obj("ok", true, "csrf", s.csrf, "pending2fa", !s.passed2fa, "welcome", welcome);
    }

    /**
     * Confirms a pending password sign-in (google_verify), or links to a signed-in session's user,
     * Google account [sub]: the account's linked Google account, or, when it has none, one that no
     * other account uses (it is linked).
     */
    private static Object confirm(Router.Call c, String sub) {
        State.User u = c.state.users.get(c.session.userId);
        for (State.User x : c.state.users.values()) {
            if (x != u && sub.equals(x.googleSub)) throw fail(409, "taken", "This Google account is already connected to a different account.");
        }
        if (u.googleSub != null && !u.googleSub.equals(sub)) {
            throw fail(403, "wrong_account", "This Google account is not linked to this account.");
        }
        u.googleSub = sub;
        c.session.pendingGoogle = false;
        return Json.obj("ok", true, "csrf", c.session.csrf, "pending2fa", !c.session.passed2fa, "welcome", false);
    }

    /** The claims of a valid ID token for this app and [nonce]; invalid_token otherwise. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> verify(String idToken, String nonce) {
        try {
            String[] parts = idToken.split("\\.");
            if (parts.length != 3) throw new IllegalArgumentException("not a JWT");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(GOOGLE_KEY, "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) throw new IllegalArgumentException("signature");
            Map<String, Object> claims = (Map<String, Object>) Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            if (!ISSUER.equals(claims.get("iss")) || !CLIENT_ID.equals(claims.get("aud")) || !nonce.equals(claims.get("nonce"))
                    || Json.num(claims.get("exp")) * 1000 < System.currentTimeMillis() || !(claims.get("sub") instanceof String)
                    || !(claims.get("email") instanceof String e) || !e.contains("@")) {
                throw new IllegalArgumentException("claims");
            }
            return claims;
        } catch (GeneralSecurityException | RuntimeException e) {
            if (e instanceof Router.ApiError a) throw a;
            throw fail(400, "invalid_token", "Google sign-in could not be verified.");
        }
    }
}

// Stand-in for the app's API server (tests and the start command): Account & Security's two-step
// verification and linked sign-ins — api/me/2fa/totp/{setup, enable {code}, disable},
// api/me/2fa/recovery/regenerate, api/me/2fa/webauthn/remove {id}, api/me/google/unlink and
// api/me/facebook/unlink {id, password}, api/me/security/reauth {password, code | recovery}.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

final class TwoFactorApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static void register(Router r) {
        r.post("api/me/2fa/totp/setup", SIGNED_IN | MUTATES, TwoFactorApi::setup);
        r.post("api/me/2fa/totp/enable", SIGNED_IN | MUTATES, TwoFactorApi::enable);
        r.post("api/me/2fa/totp/disable", SIGNED_IN | MUTATES, TwoFactorApi::disable);
        r.post("api/me/2fa/recovery/regenerate", SIGNED_IN | MUTATES, TwoFactorApi::regenerate);
        r.post("api/me/2fa/webauthn/remove", SIGNED_IN | MUTATES, TwoFactorApi::removeKey);
        r.post("api/me/google/unlink", SIGNED_IN | MUTATES, TwoFactorApi::unlinkGoogle);
        r.post("api/me/facebook/unlink", SIGNED_IN | MUTATES, TwoFactorApi::unlinkFacebook);
        r.post("api/me/security/reauth", SIGNED_IN | MUTATES, TwoFactorApi::reauth);
    }

    /** A new secret for the authenticator app -> {uri (otpauth), manualKey}; it counts once enabled. */
    static Object setup(Router.Call c) {
        State.User u = c.requireUser();
        if (u.totpSecret != null) throw fail(409, "totp_on", "The authenticator app is already on.");
        StringBuilder secret = new StringBuilder();
        for (int i = 0; i < 32; i++) secret.append(BASE32.charAt(RANDOM.nextInt(32)));
        u.totpPending = secret.toString();
        String uri = "otpauth://totp/TorveRen:" + u.username + "?secret=" + u.totpPending + "&issuer=TorveRen";
        return Json.obj("uri", uri, "manualKey", u.totpPending);
    }

    /** {code}: a code of the secret from setup turns the authenticator on -> {ok, recoveryCodes}. */
    static Object enable(Router.Call c) {
        State.User u = c.requireUser();
        if (u.totpPending == null) throw fail(400, "no_setup", "Set up the authenticator app first.");
        String code = c.str("code");
        if (!code.matches("\\d{6}") || !AuthApi.totpMatches(u.totpPending, code, System.currentTimeMillis())) {
            throw fail(400, "invalid_code", "That code is not valid. Check the time on your phone and try again.");
        }
        u.totpSecret = u.totpPending;
        u.totpPending = null;
        return Json.obj("ok", true, "recoveryCodes", newRecoveryCodes(u));
    }

    /** Turns the authenticator off; the recovery codes go too when no passkey is left. */
    static Object disable(Router.Call c) {
        State.User u = c.requireUser();
        if (u.totpSecret == null) throw fail(400, "totp_off", "The authenticator app is not on.");
        u.totpSecret = null;
        if (u.passkeys.isEmpty()) u.recoveryCodes.clear();
        return Json.obj("ok", true);
    }

    /** New recovery codes replace the old ones while a second step is on -> {recoveryCodes}. */
    static Object regenerate(Router.Call c) {
        State.User u = c.requireUser();
        if (u.totpSecret == null && u.passkeys.isEmpty()) {
            throw fail(400, "no_2fa", "Turn on two-step verification first.");
        }
        return Json.obj("ok", true, "recoveryCodes", newRecoveryCodes(u));
    }

    /** {id}: removes that passkey. */
    static Object removeKey(Router.Call c) {
        State.User u = c.requireUser();
        String id = c.str("id");
        if (!u.passkeys.removeIf(k -> id.equals(k.get("id")))) throw fail(404, "not_found", "This passkey was already removed.");
        if (u.totpSecret == null && u.passkeys.isEmpty()) u.recoveryCodes.clear();
        return Json.obj("ok", true);
    }

    /** {id, password}: unlinks Google; the account must keep a password, which must be given. */
    static Object unlinkGoogle(Router.Call c) {
        State.User u = c.requireUser();
        if (u.googleSub == null || !u.googleSub.equals(c.str("id"))) throw fail(404, "not_linked", "This Google account is not linked.");
        checkPassword(c, u);
        u.googleSub = null;
        return Json.obj("ok", true);
    }

    /** {id, password}: unlinks that Facebook sign-in, as unlinkGoogle does. */
    static Object unlinkFacebook(Router.Call c) {
        State.User u = c.requireUser();
        String id = c.str("id");
        if (!u.facebookIds.contains(id)) throw fail(404, "not_linked", "This Facebook account is not linked.");
        checkPassword(c, u);
        u.facebookIds.remove(id);
        return Json.obj("ok", true);
    }

    /**
     * {password, code | recovery}: the user confirms who they are on this session: the account's
     * password, and with the authenticator on, its code or an unused recovery code (used up).
     */
    static Object reauth(Router.Call c) {
        State.User u = c.requireUser();
        if (u.passwordHash == null) throw fail(400, "no_password", "Your account signs in with Google. Sign in with Google again instead.");
        if (!u.checkPassword(c.raw("password"))) throw fail(400, "wrong_password", "The password is not correct.");
        if (u.totpSecret != null) {
            if (c.body.get("recovery") != null) {
                String given = c.str("recovery").replaceAll("[\\s-]", "").toUpperCase();
                if (given.isEmpty() || !u.recoveryCodes.removeIf(r -> r.replaceAll("[\\s-]", "").toUpperCase().equals(given))) {
                    throw fail(400, "invalid_code", "That recovery code is not valid.");
                }
            } else {
                String code = c.str("code");
                if (!code.matches("\\d{6}") || !AuthApi.totpMatches(u.totpSecret, code, System.currentTimeMillis())) {
                    throw fail(400, "invalid_code", "That code is not valid.");
                }
            }
        }
        c.session.reauthAt = System.currentTimeMillis();
        return Json.obj("ok", true);
    }

    /** An account without a password would lose its way in; the given password must be its own. */
    private static void checkPassword(Router.Call c, State.User u) {
        if (u.passwordHash == null) throw fail(400, "no_password", "Create a password first, so you can still sign in.");
        if (!u.checkPassword(c.raw("password"))) throw fail(400, "wrong_password", "The password is not correct.");
    }

    /** Ten new one-time codes like "ABCD-EFGH" replace the account's recovery codes. */
    static List<String> newRecoveryCodes(State.User u) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            StringBuilder code = new StringBuilder();
            for (int j = 0; j < 8; j++) {
                if (j == 4) code.append('-');
                code.append(BASE32.charAt(RANDOM.nextInt(32)));
            }
            codes.add(code.toString());
        }
        u.recoveryCodes.clear();
        u.recoveryCodes.addAll(codes);
        return codes;
    }
}

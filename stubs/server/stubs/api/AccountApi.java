// Stand-in for the app's API server (tests and the start command): the Account & Security screen —
// api/me/profile (read; save {displayName, firstName, lastName}), api/me/2fa and api/me/identities
// (read), api/me/password/change {current, next, confirm, logoutOthers}, api/me/password/set
// {next, confirm}, api/me/email/change {email} and api/me/email/resend-verification.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountApi {
    static void register(Router r) {
        r.post("api/me/profile", SIGNED_IN, AccountApi::profile);
        r.post("api/me/2fa", SIGNED_IN, AccountApi::twoFactor);
        r.post("api/me/identities", SIGNED_IN, AccountApi::identities);
        r.post("api/me/password/change", SIGNED_IN | MUTATES, AccountApi::changePassword);
        r.post("api/me/password/set", SIGNED_IN | MUTATES, AccountApi::setPassword);
        r.post("api/me/email/change", SIGNED_IN | MUTATES, AccountApi::changeEmail);
        r.post("api/me/email/resend-verification", SIGNED_IN | MUTATES, AccountApi::resendVerification);
    }

    /**
     * Read (empty body) -> {username, email, emailVerified, displayName, firstName, lastName,
     * hasPassword}. Save: the given names (the display name may not be blank) -> the same shape.
     */
    static Object profile(Router.Call c) {
        State.User u = c.requireUser();
        if (c.writes("displayName", "firstName", "lastName")) {
            if (c.body.containsKey("displayName")) {
                if (c.str("displayName").isEmpty()) throw fail(400, "missing_fields", "Enter a display name.");
                u.displayName = c.str("displayName");
            }
            if (c.body.containsKey("firstName")) u.firstName = c.str("firstName");
            if (c.body.containsKey("lastName")) u.lastName = c.str("lastName");
        }
        return Json.obj("username", u.username, "email", u.email, "emailVerified", u.emailVerified,
                "displayName", u.displayName, "firstName", u.firstName, "lastName", u.lastName,
                "hasPassword", u.passwordHash != null);
    }

    /** {totp, recoveryLeft, keys: [{id, name, created_at, last_used_at}]}. */
    static Object twoFactor(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> keys = new ArrayList<>();
        for (Map<String, Object> k : u.passkeys) {
            keys.add(Json.obj("id", k.get("id"), "name", k.getOrDefault("name", "Passkey"),
                    "created_at", k.get("createdAt"), "last_used_at", k.get("lastUsedAt")));
        }
        return Json.obj("totp", u.totpSecret != null, "recoveryLeft", (long) u.recoveryCodes.size(), "keys", keys);
    }

    /** {hasPassword, identities: [{provider, id}]}: the linked Google account, when there is one, and Facebook ones. */
    static Object identities(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> rows = new ArrayList<>();
        if (u.googleSub != null) rows.add(Json.obj("provider", "google", "id", u.googleSub));
        for (String id : u.facebookIds) rows.add(Json.obj("provider", "facebook", "id", id));
        return Json.obj("hasPassword", u.passwordHash != null, "identities", rows);
    }

    /**
     * {current, next, confirm, logoutOthers}: the current password must match and the new one have
     * 8+ characters and match its confirmation; logoutOthers ends this account's other sessions.
     */
    static Object changePassword(Router.Call c) {
        State.User u = c.requireUser();
        if (u.passwordHash == null) throw fail(400, "no_password", "This account has no password yet.");
        if (!u.checkPassword(c.raw("current"))) throw fail(400, "wrong_password", "The current password is not correct.");
        checkNew(c);
        u.setPassword(c.raw("next"));
        u.mustChangePassword = false;
        long ended = 0;
        if (c.bool("logoutOthers")) {
            int before = c.state.sessions.size();
            c.state.sessions.values().removeIf(s -> s.userId.equals(u.id) && s != c.session);
            ended = before - c.state.sessions.size();
        }
        return Json.obj("ok", true, "loggedOut", ended);
    }

    /** {next, confirm}: gives an account that signs in with Google only a password. */
    static Object setPassword(Router.Call c) {
        State.User u = c.requireUser();
        if (u.passwordHash != null) throw fail(409, "has_password", "This account already has a password.");
        checkNew(c);
        u.setPassword(c.raw("next"));
        return Json.obj("ok", true);
    }

    private static void checkNew(Router.Call c) {
        String next = c.raw("next");
        if (next.length() < 8) throw fail(400, "weak_password", "The new password needs at least 8 characters.");
        if (!next.equals(c.raw("confirm"))) throw fail(400, "password_mismatch", "The passwords do not match.");
    }

    /** {email}: a new, free address replaces the old one unverified and gets a verification link. */
    static Object changeEmail(Router.Call c) {
        State.User u = c.requireUser();
        String email = c.str("email").toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "invalid_email", "Enter a valid email address.");
        if (email.equalsIgnoreCase(u.email)) throw fail(400, "same_email", "This is already your email address.");
        if (c.state.findByEmail(email) != null) throw fail(409, "email_taken", "Another account uses this email address.");
        u.email = email;
        u.emailVerified = false;
        c.state.sendLink(u, "verify-email", "Verify your email");
        return Json.obj("ok", true, "message", "Check your inbox at " + email + " to verify it.");
    }

    /** Mails a new verification link while the email is unverified. */
    static Object resendVerification(Router.Call c) {
        State.User u = c.requireUser();
        if (u.emailVerified) throw fail(400, "already_verified", "Your email is already verified.");
        c.state.sendLink(u, "verify-email", "Verify your email");
        return Json.obj("ok", true, "message", "We sent a new link to " + u.email + ".");
    }
}

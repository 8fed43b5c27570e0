// Stand-in for the app's API server (tests and the start command): the sign-in area —
// api/auth/{me, login, 2fa/verify, signup, logout, forgot-password, forgot-username}.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.fail;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.util.regex.Pattern;

final class AuthApi {
    static final int MAX_FAILURES = 5;
    static final long LOCK_MS = 15 * 60_000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern USERNAME = Pattern.compile("^[A-Za-z0-9_.]{3,30}$");
    private static final String RECOVERY_MESSAGE = "If an account matches, we sent an email with the next steps.";

    static void register(Router r) {
        r.get("api/auth/me", 0, AuthApi::me);
        r.post("api/auth/login", 0, AuthApi::login);
        r.post("api/auth/2fa/verify", 0, AuthApi::verify2fa);
        r.post("api/auth/signup", 0, AuthApi::signup);
        r.post("api/auth/logout", MUTATES, AuthApi::logout);
        r.post("api/auth/forgot-password", 0, AuthApi::forgotPassword);
        r.post("api/auth/forgot-username", 0, AuthApi::forgotUsername);
        r.post("api/auth/verify-email", 0, AuthApi::verifyEmail);
        r.post("api/auth/reset-password", 0, AuthApi::resetPassword);
    }

    /** AuthStatus: signed out, pending 2FA, or signed in with the session's CSRF token. */
    static Object me(Router.Call c) {
        State st = c.state;
        Map<String, Object> out = Json.obj("signedIn", false);
        if (c.session != null) {
            State.User u = st.users.get(c.session.userId);
            if (c.session.pendingGoogle) {
                // The linked Google account's hint is the account's email with its name masked.
                java.util.List<String> hints = new java.util.ArrayList<>();
                if (u.googleSub != null) hints.add(u.email.charAt(0) + "***" + u.email.substring(u.email.indexOf('@')));
                out.put("pendingGoogle", true);
                out.put("pending", Json.obj("username", u.username, "displayName", u.displayName,
                        "linked", u.googleSub != null ? 1 : 0, "hints", hints, "csrf", c.session.csrf));
            } else if (c.session.passed2fa) {
                out.put("signedIn", true);
                out.put("username", u.username);
                out.put("displayName", u.displayName);
                out.put("role", u.role);
                out.put("csrf", c.session.csrf);
                out.put("mustChangePassword", u.mustChangePassword);
            } else {
                out.put("pending2fa", true);
                out.put("pending2faInfo", Json.obj("totp", u.totpSecret != null, "keys", !u.passkeys.isEmpty(), "recovery", !u.recoveryCodes.isEmpty(),
                        "csrf", c.session.csrf, "displayName", u.displayName));
            }
        }
        out.put("googleLogin", st.googleLogin);
        out.put("facebookLogin", st.facebookLogin);
        out.put("emailEnabled", st.emailEnabled);
        return out;
    }

    /** LoginRequest {username (or email), password, turnstile} -> LoginResponse + session cookie. */
    static Object login(Router.Call c) {
        requireTurnstile(c);
        String id = c.str("username");
        String password = c.raw("password");
        if (id.isEmpty() || password.isEmpty()) {
            throw fail(400, "missing_fields", "Enter your username or email and your password.");
        }
        String key = id.toLowerCase();
        long now = System.currentTimeMillis();
        long[] f = c.state.loginFailures.get(key);
        if (f != null && now - f[1] >= LOCK_MS) {
            c.state.loginFailures.remove(key);
            f = null;
        }
        if (f != null && f[0] >= MAX_FAILURES) {
            long wait = (f[1] + LOCK_MS - now + 999) / 1000;
            throw new Router.ApiError(429, "rate_limited",
                    "Too many attempts. Please wait a little and try again.", wait);
        }
        State.User u = c.state.findLogin(id);
        if (u == null || !u.checkPassword(password)) {
            if (f == null) c.state.loginFailures.put(key, new long[] {1, now});
            else f[0]++;
            throw fail(400, "invalid_credentials", "Wrong username or password.");
        }
        c.state.loginFailures.remove(key);
        State.Session s = startSession(c, u);
        s.pendingGoogle = u.googleRequired;
        return Json.obj("ok", true, "csrf", s.csrf, "pendingGoogle", s.pendingGoogle, "pending2fa", !s.passed2fa);
    }

    /**
     * MfaVerifyRequest {code | recovery} -> LoginResponse: a TOTP code of the user's secret
     * (RFC 6238: 30 s steps, 6 digits, HMAC-SHA1, one step either side) or one of the account's
     * unused recovery codes (case and dashes aside; it is used up) completes the pending session.
     */
    static Object verify2fa(Router.Call c) {
        State.Session s = c.session;
        if (s == null || s.passed2fa) throw fail(401, "unauthorized", "Please sign in again.");
        State.User user = c.state.users.get(s.userId);
        if (c.body.containsKey("recovery") && c.body.get("recovery") != null) {
            String given = normalRecovery(c.str("recovery"));
            if (given.isEmpty() || !user.recoveryCodes.removeIf(r -> MessageDigest.isEqual(normalRecovery(r).getBytes(), given.getBytes()))) {
                throw fail(400, "invalid_code", "That recovery code is not valid.");
            }
            s.passed2fa = true;
            return Json.obj("ok", true, "csrf", s.csrf, "pendingGoogle", false, "pending2fa", false);
        }
        String secret = user.totpSecret;
        String code = c.str("code");
        if (secret == null || !code.matches("\\d{6}") || !totpMatches(secret, code, System.currentTimeMillis())) {
            throw fail(400, "invalid_code", "That code is not valid. Please try again.");
        }
        s.passed2fa = true;
        return Json.obj("ok", true, "csrf", s.csrf, "pendingGoogle", false, "pending2fa", false);
    }

    /** A recovery code as compared: upper case, without spaces or dashes. */
    private static String normalRecovery(String code) {
        return code.replaceAll("[\\s-]", "").toUpperCase();
    }

    /** True when [code] is the TOTP code of [base32Secret] for the step of [nowMs] or one beside it. */
    static boolean totpMatches(String base32Secret, String code, long nowMs) {
        byte[] key = base32(base32Secret);
        long step = nowMs / 1000 / 30;
        for (long t = step - 1; t <= step + 1; t++) {
            if (MessageDigest.isEqual(totp(key, t).getBytes(), code.getBytes())) return true;
        }
        return false;
    }

    /** RFC 4226 HOTP of [counter] with 6 digits over HMAC-SHA1. */
    static String totp(byte[] key, long counter) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int o = h[h.length - 1] & 0x0f;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 4648 base32 (case, spaces and padding ignored). */
    static byte[] base32(String text) {
        String s = text.replaceAll("[\\s=]", "").toUpperCase();
        ByteBuffer out = ByteBuffer.allocate(s.length() * 5 / 8);
        int buffer = 0, bits = 0;
        for (char ch : s.toCharArray()) {
            int v = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(ch);
            if (v < 0) throw new IllegalArgumentException("not base32: " + ch);
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        return out.array();
    }

    /** SignupRequest {firstName, lastName, username?, email, password, confirm, agree, turnstile} -> OkMessage. */
    static Object signup(Router.Call c) {
        requireTurnstile(c);
        String first = c.str("firstName"), last = c.str("lastName"), email = c.str("email");
        String username = c.str("username"), password = c.raw("password");
        if (first.isEmpty()) throw fail(400, "invalid_name", "Enter your first name.");
        if (!EMAIL.matcher(email).matches()) throw fail(400, "invalid_email", "Enter a valid email address.");
        if (password.length() < 8) throw fail(400, "weak_password", "The password needs at least 8 characters.");
        if (!password.equals(c.raw("confirm"))) throw fail(400, "password_mismatch", "The passwords do not match.");
        if (!c.bool("agree")) throw fail(400, "terms", "Please accept the Terms to create an account.");
        if (!username.isEmpty() && !USERNAME.matcher(username).matches()) {
            throw fail(400, "invalid_username", "A username has 3 to 30 letters, digits, dots or underscores.");
        }
        if (c.state.findByEmail(email) != null || (!username.isEmpty() && c.state.findByUsername(username) != null)) {
            throw fail(409, "exists", "An account with this email or username already exists.");
        }
        if (username.isEmpty()) username = freeUsername(c.state, email);
        State.User u = c.state.addUser(username, email, password);
        u.firstName = first;
        u.lastName = last;
        u.displayName = (first + " " + last).trim();
        c.state.sendLink(u, "verify-email", "Verify your email");
        startSession(c, u);
        return Json.obj("ok", true, "message", "Welcome, " + first + "! Check your inbox – we sent a link to verify your email.");
    }

    static Object logout(Router.Call c) {
        if (c.session != null) c.state.sessions.remove(c.session.id);
        c.setCookie("sid=; Path=/; Max-Age=0; HttpOnly");
        return Json.obj("ok", true);
    }

    /** {identifier: username or email}: mails a reset link if an account matches; the answer never tells. */
    static Object forgotPassword(Router.Call c) {
        String id = c.str("identifier");
        if (id.isEmpty()) throw fail(400, "missing_fields", "Enter your username or email.");
        State.User u = c.state.findLogin(id);
        if (u != null) c.state.sendLink(u, "reset-password", "Reset your password");
        return Json.obj("ok", true, "message", RECOVERY_MESSAGE);
    }

    /** {email}: mails the username if an account matches; the answer never tells. */
    static Object forgotUsername(Router.Call c) {
        String email = c.str("email");
        if (email.isEmpty()) throw fail(400, "missing_fields", "Enter your email.");
        State.User u = c.state.findByEmail(email);
        if (u != null) c.state.sendMail(u.email, "username", "Your username is " + u.username);
        return Json.obj("ok", true, "message", RECOVERY_MESSAGE);
    }

    private static void requireTurnstile(Router.Call c) {
        // Any non-empty turnstile value passes in this stub, and the token is never sent to
        // Turnstile's siteverify check, which rejects tokens that are forged, expired or already
        // used.
        if (c.str("turnstile").isEmpty()) throw fail(400, "turnstile", "Please complete the security check.");
    }

    /** Replaces any current session with a new one for [u] and sets its cookie. */
    private static State.Session startSession(Router.Call c, State.User u) {
        if (c.session != null) c.state.sessions.remove(c.session.id);
        State.Session s = c.state.newSession(u);
        c.session = s;
        c.setCookie("sid=" + s.id + "; Path=/; HttpOnly");
        return s;
    }

    private static String freeUsername(State st, String email) {
        String base = email.substring(0, email.indexOf('@')).toLowerCase().replaceAll("[^a-z0-9_.]", "");
        if (base.length() < 3) base = "user" + base;
        if (base.length() > 26) base = base.substring(0, 26);
        String name = base;
        for (int n = 2; st.findByUsername(name) != null; n++) name = base + n;
        return name;
    }

    /** The user of a mailed link of [kind] with token {t}, while it is unused and fresh. */
    private static State.User linkUser(Router.Call c, String kind) {
        Map<String, Object> link = c.state.mailLinks.get(c.str("t"));
        if (link == null || !kind.equals(link.get("kind")) || (long) link.get("expires") < System.currentTimeMillis()) {
            throw fail(400, "invalid_link", "This link is invalid or has expired.");
        }
        return c.state.users.get((String) link.get("userId"));
    }

    /** {t}: marks the account's email as verified; the link is used up. */
    static Object verifyEmail(Router.Call c) {
        linkUser(c, "verify-email").emailVerified = true;
        c.state.mailLinks.remove(c.str("t"));
        return Json.obj("ok", true, "message", "Your email is verified.");
    }

    /**
     * {t} alone checks a reset link; {t, password, confirm} sets the password, uses the link up and
     * ends every session of the account.
     */
    static Object resetPassword(Router.Call c) {
        State.User u = linkUser(c, "reset-password");
        if (!c.body.containsKey("password")) return Json.obj("ok", true);
        String password = c.str("password");
        if (password.length() < 8) throw fail(400, "weak_password", "Use at least 8 characters.");
        if (!password.equals(c.str("confirm"))) throw fail(400, "password_mismatch", "The two passwords do not match.");
        u.setPassword(password);
        c.state.mailLinks.remove(c.str("t"));
        c.state.sessions.values().removeIf(s -> s.userId.equals(u.id));
        return Json.obj("ok", true, "message", "Password updated. Sign in with your new password.");
    }
}

// Stand-in for the app's API server (tests and the start command): all in-memory state shared by
// the areas (accounts, sessions, sent mail, release info). Callers hold the lock on this object.
package stubs.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    static final long STARTING_TOKENS = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        String id, username, email, firstName = "", lastName = "", displayName;
        String role = "user";
        byte[] salt, passwordHash;
        /** Base32 TOTP secret; null while two-step verification is off. */
        String totpSecret;
        boolean mustChangePassword, publishingPaused;
        long tokensRemaining = STARTING_TOKENS, tokensReserved, tokensUsed;
        final long createdAt = System.currentTimeMillis();
        /** Rows later areas fill; the dashboard counts them. Each is a JSON-shaped map. */
        final List<Map<String, Object>> pages = new ArrayList<>(), posts = new ArrayList<>(),
                uploads = new ArrayList<>(), notifications = new ArrayList<>();

        boolean checkPassword(String password) {
            return MessageDigest.isEqual(passwordHash, hash(salt, password));
        }

        void setPassword(String password) {
            salt = new byte[16];
            RANDOM.nextBytes(salt);
            passwordHash = hash(salt, password);
        }

        Map<String, Object> wallet() {
            return Json.obj("remaining", tokensRemaining, "reserved", tokensReserved,
                    "available", Math.max(0, tokensRemaining - tokensReserved), "used", tokensUsed);
        }
    }

    static final class Session {
        final String id = token(), csrf = token(), userId;
        boolean passed2fa;

        Session(String userId, boolean passed2fa) {
            this.userId = userId;
            this.passed2fa = passed2fa;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();      // by id
    final Map<String, Session> sessions = new HashMap<>();      // by cookie value
    final Map<String, long[]> loginFailures = new HashMap<>();  // identifier -> {count, first failure ms}
    final List<Map<String, Object>> outbox = new ArrayList<>(); // mail "sent": {to, kind, subject}
    private long nextId = 1;

    boolean googleLogin = true, facebookLogin = false, emailEnabled = true, globalPause = false;

    // Release info for api/app/version; this build is versionCode 6.
    int latestVersionCode = 6;
    String latestVersionName = "1.2.3", apkUrl, apkSha256;
    boolean forceUpdate;

    /** Finds an account by username or email, ignoring case. */
    User findLogin(String identifier) {
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(identifier) || u.email.equalsIgnoreCase(identifier)) return u;
        }
        return null;
    }

    User findByUsername(String username) {
        for (User u : users.values()) if (u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    User findByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User addUser(String username, String email, String password) {
        if (findByUsername(username) != null || findByEmail(email) != null) {
            throw new IllegalArgumentException("username or email already in use: " + username + " / " + email);
        }
        User u = new User();
        u.id = "u" + nextId++;
        u.username = username;
        u.email = email;
        u.displayName = username;
        u.setPassword(password);
        users.put(u.id, u);
        return u;
    }

    Session newSession(User u) {
        Session s = new Session(u.id, u.totpSecret == null);
        sessions.put(s.id, s);
        return s;
    }

    Session sessionFromCookie(String cookieHeader) {
        if (cookieHeader == null) return null;
        for (String part : cookieHeader.split(";")) {
            String p = part.trim();
            if (p.startsWith("sid=")) {
                Session s = sessions.get(p.substring(4));
                if (s != null && users.containsKey(s.userId)) return s;
            }
        }
        return null;
    }

    void sendMail(String to, String kind, String subject) {
        outbox.add(Json.obj("to", to, "kind", kind, "subject", subject));
    }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            return md.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

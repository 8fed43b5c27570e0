// Stand-in for the app's API server (tests and the start command): all in-memory state shared by
// the areas (accounts, sessions, sent mail, release info, claim codes, announcements), the token
// wallet rules and the user's local-time helpers. Callers hold the lock on this object.
package stubs.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    static final long STARTING_TOKENS = 10;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static final class User {
        String id, username, email, firstName = "", lastName = "", displayName;
        String role = "user";
        byte[] salt, passwordHash;
        /** Base32 TOTP secret; null while two-step verification is off. */
        String totpSecret;
        /** Unused one-time recovery codes of two-step verification. */
        final List<String> recoveryCodes = new ArrayList<>();
        /** The linked Google account's id (the ID token's sub); null when none is linked. */
        String googleSub;
        /** Password sign-ins wait for a confirmation with Google (google_verify) before they count. */
        boolean googleRequired;
        /** Linked Facebook sign-in identities (their Facebook user ids). */
        final List<String> facebookIds = new ArrayList<>();
        /** The secret that api/me/2fa/totp/setup issued, until api/me/2fa/totp/enable confirms it. */
        String totpPending;
        /** Passkeys: {id, publicKey (X.509, base64url), counter, createdAt, lastUsedAt}. */
        final List<Map<String, Object>> passkeys = new ArrayList<>();
        boolean mustChangePassword, publishingPaused, emailVerified;
        /** Whether the user's picture shows in Ranking (api/ranking/show-pic). */
        boolean showRankingPic;
        long tokensRemaining = STARTING_TOKENS, tokensReserved, tokensUsed;
        final long createdAt = System.currentTimeMillis();
        /** Rows the areas fill; the dashboard counts them. Each is a JSON-shaped map. */
        final List<Map<String, Object>> pages = new ArrayList<>(), posts = new ArrayList<>(),
                uploads = new ArrayList<>(), notifications = new ArrayList<>(), batches = new ArrayList<>(),
                tickets = new ArrayList<>(), ledger = new ArrayList<>();
        /** Text, link, photo and library-Reel posts (FeedApi). */
        final List<Map<String, Object>> feed = new ArrayList<>();
        /** Comment automation's rules and its log of handled comments; niche groups. */
        final List<Map<String, Object>> rules = new ArrayList<>(), replyLogs = new ArrayList<>(), nicheGroups = new ArrayList<>();
        final Map<String, Object> autoreply = Json.obj("paused", false, "instant", false);
        /** Followers snapshots of all Pages, oldest first: {at, followers, pages} (DashboardApi). */
        final List<Map<String, Object>> followerSnapshots = new ArrayList<>();
        /** When analytics last fetched the numbers (0: never). */
        long analyticsRefreshedAt;
        /** Scheduling defaults (api/settings). */
        final Map<String, Object> settings = Json.obj("timezone", "UTC",
                "daily_slots", new ArrayList<>(List.of("09:00", "18:00")), "low_queue_default", 3L, "language", null);
        /** Switches by group ("push", "notify"): key -> on. SettingsApi fills the defaults. */
        final Map<String, Map<String, Object>> prefs = new HashMap<>();
        /** The Meta app ({appId, appSecret, loginConfigId}), Facebook profiles and open connect links (ConnectApi). */
        final Map<String, Object> metaApp = new HashMap<>();
        final List<Map<String, Object>> fbAccounts = new ArrayList<>(), fbInvites = new ArrayList<>();
        /** The Bulk Schedule defaults (PublishApi, api/schedule/prefs). */
        Map<String, Object> scheduleDefaults = new HashMap<>();
        /** Publish Now's Reel uploads by id (ReelApi). */
        final Map<String, Map<String, Object>> reels = new HashMap<>();
        /** Push tokens of this account's phones: token -> {platform, app_version, registered_at}. */
        final Map<String, Map<String, Object>> pushTokens = new LinkedHashMap<>();
        /** Location sharing: "unset", "on" or "off", and the last upload (null when none is kept). */
        String locationChoice = "unset";
        Map<String, Object> location;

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
                    "available", available(), "used", tokensUsed);
        }

        long available() { return Math.max(0, tokensRemaining - tokensReserved); }

        // Wallet rules: a pending post holds 1 token; cancelling or failing releases it; publishing
        // spends it. Each change is written to the ledger that api/tokens lists.

        void requireTokens(long n) {
            if (available() < n) {
                throw Router.fail(402, "insufficient_tokens", "This needs " + n + " token(s); " + available() + " available.");
            }
        }

        void hold(String note) { requireTokens(1); tokensReserved++; log("reserve", 1, note); }

        void release(String note) { tokensReserved = Math.max(0, tokensReserved - 1); log("release", 1, note); }

        void spend(String note) {
            requireTokens(1);
            tokensRemaining--;
            tokensUsed++;
            log("consume", 1, note);
        }

        void credit(long n, String note) { tokensRemaining += n; log("credit", n, note); }

        private void log(String type, long amount, String note) {
            ledger.add(Json.obj("id", "t" + (ledger.size() + 1), "type", type, "amount", amount, "note", note,
                    "available", available(), "created_at", System.currentTimeMillis()));
        }

        ZoneId zone() {
            try {
                return ZoneId.of(String.valueOf(settings.get("timezone")));
            } catch (RuntimeException e) {
                return ZoneId.of("UTC");
            }
        }

        /** [ms] as "yyyy-MM-dd HH:mm" in the user's timezone. */
        String local(long ms) { return LOCAL.format(Instant.ofEpochMilli(ms).atZone(zone())); }

        /** "yyyy-MM-dd HH:mm" (or with a T) in the user's timezone as epoch ms; null when it does not parse. */
        Long parseLocal(String text) {
            try {
                String t = text.trim().replace('T', ' ');
                return LocalDateTime.parse(t.length() > 16 ? t.substring(0, 16) : t, LOCAL).atZone(zone()).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                return null;
            }
        }
    }

    static final class Session {
        /** id is the cookie value; handle is the public id api/me/sessions shows. */
        final String id = token(), csrf = token(), handle = token().substring(0, 16), userId;
        final long createdAt = System.currentTimeMillis();
        long lastSeenAt = createdAt;
        String device = "", ip = "", method = "password";
        boolean passed2fa;
        /** A password sign-in of a googleRequired account, until Google confirms it. */
        boolean pendingGoogle;
        /** When the user last confirmed who they are on this session (api/me/security/reauth); 0: never. */
        long reauthAt;
        /** The challenge of the passkey step's open request, until it is answered. */
        String webauthnChallenge;

        Session(String userId, boolean passed2fa) {
            this.userId = userId;
            this.passed2fa = passed2fa;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();      // by id
    /** Upload sessions by reservation id, and the uploaded files' bytes by file id (StorageApi). */
    final Map<String, StorageApi.Reservation> reservations = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();      // by cookie value
    final Map<String, long[]> loginFailures = new HashMap<>();  // identifier -> {count, first failure ms}
    final List<Map<String, Object>> outbox = new ArrayList<>(); // mail "sent": {to, kind, subject}
    final Map<String, Map<String, Object>> claimCodes = new HashMap<>(); // code -> {tokens, usedBy, usedAt}
    final List<Map<String, Object>> announcements = new ArrayList<>();
    final Map<String, Map<String, Object>> googleStates = new HashMap<>(); // Google start state -> {nonce, expires}
    final Map<String, Long> passkeyChallenges = new HashMap<>(); // open passwordless challenge -> expiry ms
    private long nextId = 1;

    boolean googleLogin = true, facebookLogin = false, emailEnabled = true, globalPause = false;

    // Release info for api/app/version; this build is versionCode 6.
    int latestVersionCode = 6;
    String latestVersionName = "1.2.3", apkUrl, apkSha256, releasePage;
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
        u.id = newId("u");
        u.username = username;
        u.email = email;
        u.displayName = username;
        u.setPassword(password);
        users.put(u.id, u);
        return u;
    }

    /**
     * A fresh id like "u12": one counter for users, posts, batches, tickets and the rest. Posts,
     * batches, niche groups and Pages take no prefix: the app's routes read their ids as numbers.
     */
    String newId(String prefix) { return prefix + nextId++; }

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

    /** Links sent by mail: token -> {userId, kind (verify-email | reset-password), expires}. */
    final Map<String, Map<String, Object>> mailLinks = new HashMap<>();

    /** Mails a link of [kind] that is good for a day; its token goes in the mail as "t". */
    void sendLink(User u, String kind, String subject) {
        String t = token();
        mailLinks.put(t, Json.obj("userId", u.id, "kind", kind, "expires", System.currentTimeMillis() + 86_400_000L));
        outbox.add(Json.obj("to", u.email, "kind", kind, "subject", subject, "t", t));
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

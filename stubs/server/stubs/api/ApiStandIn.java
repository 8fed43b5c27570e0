// Stand-in for the app's API server, for tests and the start command: a small working JSON API on
// the JDK's HTTP server with in-memory state. Each area (AuthApi, MeApi, AppApi, NotificationsApi,
// LocationApi, PagesApi, PageWorkspaceApi, PageStatsApi, PostsApi, TokensApi, AccountApi, RankingApi,
// StorageApi, SupportApi, SettingsApi, ConnectApi, PublishApi, ReelApi, AnalyticsApi, AutoReplyApi,
// NicheApi) registers its handlers on the
// Router; the public methods below the server calls are test hooks.
package stubs.api;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStandIn {
    private final State state = new State();
    private final HttpServer server;
    private final ExecutorService pool;

    private ApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Router router = new Router(state);
        AuthApi.register(router);
        PasskeyApi.register(router);
        GoogleApi.register(router);
        MeApi.register(router);
        DashboardApi.register(router);
        AppApi.register(router);
        NotificationsApi.register(router);
        LocationApi.register(router);
        PagesApi.register(router);
        PageWorkspaceApi.register(router);
        PageStatsApi.register(router);
        PostsApi.register(router);
        FeedApi.register(router);
        TokensApi.register(router);
        AccountApi.register(router);
        RankingApi.register(router);
        StorageApi.register(router);
        SupportApi.register(router);
        ExportApi.register(router);
        SettingsApi.register(router);
        PushApi.register(router);
        ConnectApi.register(router);
        PublishApi.register(router);
        ReelApi.register(router);
        WebApi.register(router);
        GuideApi.register(router);
        AnalyticsApi.register(router);
        AutoReplyApi.register(router);
        NicheApi.register(router);
        TwoFactorApi.register(router);
        server.createContext("/", router);
        server.createContext("/upload-session/", ex -> StorageApi.put(state, ex));
        server.createContext("/api/feed/photo", ex -> PublishApi.photo(state, ex));
        server.createContext("/api/direct-reel/chunk", ex -> ReelApi.chunk(state, ex));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on 127.0.0.1:[port]; 0 picks a free port. */
    public static ApiStandIn start(int port) {
        try {
            return new ApiStandIn(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** Like "http://127.0.0.1:PORT/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ApiStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---- Test hooks ----

    /** The token ("t") of the newest link mailed to [email], or null. */
    public String lastMailedLink(String email) {
        synchronized (state) {
            for (int i = state.outbox.size() - 1; i >= 0; i--) {
                Map<String, Object> m = state.outbox.get(i);
                if (email.equalsIgnoreCase((String) m.get("to")) && m.get("t") != null) return (String) m.get("t");
            }
            return null;
        }
    }

    /**
     * The link in the newest mail with a link to [email], as the mail shows it
     * (https://webapp.example/app#/KIND?t=TOKEN), or null.
     */
    public String lastMailedUrl(String email) {
        synchronized (state) {
            for (int i = state.outbox.size() - 1; i >= 0; i--) {
                Map<String, Object> m = state.outbox.get(i);
                if (email.equalsIgnoreCase((String) m.get("to")) && m.get("t") != null) {
                    return "https://webapp.example/app#/" + m.get("kind") + "?t=" + m.get("t");
                }
            }
            return null;
        }
    }

    /** Whether the account with [email] exists and has verified its email. */
    public boolean emailVerified(String email) {
        synchronized (state) {
            State.User u = state.findByEmail(email);
            return u != null && u.emailVerified;
        }
    }

    /** Seeds an account (10 tokens, no 2FA) and returns its user id. */
    public String addUser(String username, String email, String password) {
        synchronized (state) {
            return state.addUser(username, email, password).id;
        }
    }

    /** Publishes a release: api/app/version then offers [code] at [url]; force asks for a forced update. */
    public void setLatestVersion(int code, String url, String sha256, boolean force) {
        synchronized (state) {
            state.latestVersionCode = code;
            state.latestVersionName = "build " + code;
            state.apkUrl = url;
            state.apkSha256 = sha256;
            state.forceUpdate = force;
            state.releasePage = null;
        }
    }

    /** The published release's page on Google Play (pageUrl), or null for none. */
    public void setReleasePage(String url) {
        synchronized (state) {
            state.releasePage = url;
        }
    }

    /** Turns on TOTP for the account: new sign-ins then stop at the 2FA step (pending2fa). */
    public void enableTotp(String username, String base32Secret) {
        synchronized (state) {
            user(username).totpSecret = base32Secret;
        }
    }

    /** The push tokens registered for the account, oldest first. */
    public List<String> pushTokens(String username) {
        synchronized (state) {
            return new ArrayList<>(user(username).pushTokens.keySet());
        }
    }

    /** Gives the account one-time recovery codes for its two-step verification. */
    public void addRecoveryCodes(String username, String... codes) {
        synchronized (state) {
            user(username).recoveryCodes.addAll(List.of(codes));
        }
    }

    /** Registers a passkey of the account: its credential id and X.509 public key, both base64url. */
    public void addPasskey(String username, String credentialId, String publicKey) {
        synchronized (state) {
            user(username).passkeys.add(Json.obj("id", credentialId, "publicKey", publicKey, "counter", 0L,
                    "createdAt", System.currentTimeMillis(), "lastUsedAt", null));
        }
    }

    /** Links Google account [sub] to the account, as signing in with Google and linking it would. */
    public void linkGoogle(String username, String sub) {
        synchronized (state) {
            user(username).googleSub = sub;
        }
    }

    /** Links Facebook user [id] to the account as a sign-in identity. */
    public void linkFacebook(String username, String id) {
        synchronized (state) {
            user(username).facebookIds.add(id);
        }
    }

    /** The names of [username]'s connected Facebook profiles, in the order they joined. */
    public List<String> facebookProfiles(String username) {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (Map<String, Object> a : user(username).fbAccounts) out.add((String) a.get("fb_user_name"));
            return out;
        }
    }

    /** The app's OAuth client id for Google sign-in; the app reads it from torveren.google.client. */
    public String googleClientId() { return GoogleApi.CLIENT_ID; }

    /** Makes [username]'s password sign-ins wait for a confirmation with Google (google_verify). */
    public void requireGoogle(String username) {
        synchronized (state) {
            user(username).googleRequired = true;
        }
    }

    /** Whether [username] has a session whose sign-in still waits for Google. */
    public boolean pendingGoogle(String username) {
        synchronized (state) {
            String id = user(username).id;
            return state.sessions.values().stream().anyMatch(s -> s.userId.equals(id) && s.pendingGoogle);
        }
    }

    /** The email of the account linked to Google account [sub], or null. */
    public String googleLinkedEmail(String sub) {
        synchronized (state) {
            for (State.User u : state.users.values()) if (sub.equals(u.googleSub)) return u.email;
            return null;
        }
    }

    /** The account's user id, which its passkeys carry as their user handle. */
    public String userId(String username) {
        synchronized (state) {
            return user(username).id;
        }
    }

    /** How many of the account's recovery codes are still unused. */
    public int recoveryCodesLeft(String username) {
        synchronized (state) {
            return user(username).recoveryCodes.size();
        }
    }

    /** Whether [password] is the account's password now. */
    public boolean passwordIs(String username, String password) {
        synchronized (state) {
            return user(username).checkPassword(password);
        }
    }

    /** How many sessions the account has open, signed in or waiting for its second step. */
    public int sessionCount(String username) {
        synchronized (state) {
            String id = user(username).id;
            return (int) state.sessions.values().stream().filter(s -> s.userId.equals(id)).count();
        }
    }

    /** Signs the account in on another device, as its sign-in there would: a session that device names. */
    public void addSession(String username, String device) {
        synchronized (state) {
            State.Session s = state.newSession(user(username));
            s.passed2fa = true;
            s.device = device;
        }
    }

    /** Adds an unread notification for the account and returns its id. */
    public String addNotification(String username, String message, String level, String link) {
        synchronized (state) {
            State.User u = user(username);
            String id = "n" + (u.notifications.size() + 1);
            u.notifications.add(Json.obj("id", id, "message", message, "level", level, "link", link,
                    "read", false, "created_at", System.currentTimeMillis()));
            return id;
        }
    }

    /** Puts an uploaded video in the user's Cloud library, as a confirmed upload does, and returns its id. */
    public String addVideo(String username, String name, String caption) {
        synchronized (state) {
            String id = state.newId("v");
            user(username).uploads.add(Json.obj("id", id, "name", name, "caption", caption, "mime", "video/mp4",
                    "kind", "video", "size_bytes", 1_000_000L, "status", "uploaded", "state", "pending", "folder", null,
                    "path", null, "pageRef", "", "created_at", System.currentTimeMillis()));
            return id;
        }
    }

    /** Sets one field of a Cloud library file, e.g. kind "photo", mime, caption. */
    public void setVideo(String username, String id, String key, Object value) {
        synchronized (state) {
            StorageApi.video(user(username), id).put(key, value);
        }
    }

    /** Schedules a text feed post on the user's Page [pageRef] for an hour from now, as api/feed/schedule does, and returns its id. */
    public String addFeedPost(String username, String pageRef, String message) {
        synchronized (state) {
            State.User u = user(username);
            String id = state.newId("f");
            u.feed.add(Json.obj("id", id, "kind", "text", "message", message, "page_ref", pageRef, "status", "scheduled",
                    "scheduledAt", System.currentTimeMillis() + 3_600_000L, "publishedAt", null, "error", null,
                    "created_at", System.currentTimeMillis()));
            u.hold("Feed post " + id + " scheduled");
            return id;
        }
    }

    /** The user's feed posts (api/feed's rows), oldest first. */
    public List<Map<String, Object>> feedPosts(String username) {
        synchronized (state) {
            return user(username).feed.stream().<Map<String, Object>>map(HashMap::new).toList();
        }
    }

    /** The user's Publish Now Reels (id, pageRef, size, offset, status, caption, permalink). */
    public List<Map<String, Object>> reels(String username) {
        synchronized (state) {
            return user(username).reels.values().stream().<Map<String, Object>>map(HashMap::new).toList();
        }
    }

    /** Connects a Page (active, reachable, not enabled for posting) to the account; ref is also its id. */
    public void addPage(String username, String ref, String name) {
        synchronized (state) {
            State.User u = user(username);
            if (u.pages.stream().anyMatch(p -> p.get("id").equals(ref))) throw new IllegalArgumentException("page exists: " + ref);
            u.pages.add(PagesApi.newPage(ref, name));
        }
    }

    /** Makes the account's password a temporary one, which must be changed before anything else. */
    public void requirePasswordChange(String username) {
        synchronized (state) {
            user(username).mustChangePassword = true;
        }
    }

    /** Pauses publishing for the account (the owner's pause) and for everyone (the global pause), or lifts them. */
    public void pausePublishing(String username, boolean account, boolean global) {
        synchronized (state) {
            user(username).publishingPaused = account;
            state.globalPause = global;
        }
    }

    /**
     * Sets one field of a Page row, e.g. conn_state "expired" (unreachable, removable), status,
     * auto_paused, paused, pausedReason, followers, selected, via, tags.
     */
    public void setPage(String username, String ref, String key, Object value) {
        synchronized (state) {
            PagesApi.find(user(username), ref).put(key, value instanceof Integer i ? (Object) i.longValue() : value);
        }
    }

    /** Puts a video uploaded for the Page [pageRef] (one of its source videos) in the library; returns its id. */
    public String addPageVideo(String username, String pageRef, String name) {
        String id = addVideo(username, name);
        synchronized (state) {
            for (Map<String, Object> up : user(username).uploads) if (up.get("id").equals(id)) up.put("pageRef", pageRef);
        }
        return id;
    }

    /** How many followers snapshots (Refresh followers) the account has. */
    public int followerRefreshes(String username) {
        synchronized (state) {
            return user(username).followerSnapshots.size();
        }
    }

    /** The account's automation rules, by name, and whether each is on. */
    public Map<String, Boolean> rules(String username) {
        synchronized (state) {
            Map<String, Boolean> out = new java.util.LinkedHashMap<>();
            for (Map<String, Object> r : user(username).rules) out.put((String) r.get("name"), Boolean.TRUE.equals(r.get("enabled")));
            return out;
        }
    }

    /** The status (replied, test, skipped, failed) and reply of a logged comment. */
    public List<String> comment(String username, String commentId) {
        synchronized (state) {
            Map<String, Object> l = AutoReplyApi.findLog(user(username), commentId);
            return java.util.Arrays.asList((String) l.get("status"), (String) l.get("reply"));
        }
    }

    /** The account's niche groups, by name, with their Pages' and videos' counts and posts scheduled. */
    public Map<String, List<Long>> nicheGroups(String username) {
        synchronized (state) {
            State.User u = user(username);
            Map<String, List<Long>> out = new java.util.LinkedHashMap<>();
            for (Map<String, Object> g : u.nicheGroups) {
                out.put((String) g.get("name"), List.of((long) NicheApi.ids(g, "pages").size(), (long) NicheApi.ids(g, "videos").size(),
                        NicheApi.postsOf(u, g).stream().filter(p -> PostsApi.WAITING.contains(p.get("status"))).count()));
            }
            return out;
        }
    }

    /** A new comment from [from] on the Page; the automation's rules answer it. Returns its comment id. */
    public String addComment(String username, String pageRef, String from, String message) {
        synchronized (state) {
            return (String) AutoReplyApi.addComment(state, user(username), pageRef, from, message).get("commentId");
        }
    }

    /** Fails the reply to logged comment [commentId], as a refused Facebook call would. */
    public void failComment(String username, String commentId) {
        synchronized (state) {
            Map<String, Object> l = AutoReplyApi.findLog(user(username), commentId);
            l.put("status", "failed");
            l.put("error", "Facebook refused the reply.");
        }
    }

    /** Saves a Meta app for the account (instant mode is then offered), as the Connections form would. */
    public void addMetaApp(String username) {
        synchronized (state) {
            user(username).metaApp.putAll(Map.of("appId", "123456789012", "appSecret", "a1b2c3d4e5f6a7b8c9d0e1f2a3b4c5d6"));
        }
    }

    /** Whether instant mode (Meta webhooks) is on for the account's automation. */
    public boolean instantMode(String username) {
        synchronized (state) {
            return Boolean.TRUE.equals(user(username).autoreply.get("instant"));
        }
    }

    /** Puts an uploaded video named [name] in the account's library; returns its id. */
    public String addVideo(String username, String name) {
        synchronized (state) {
            String id = state.newId("v");
            user(username).uploads.add(Json.obj("id", id, "name", name, "caption", "", "mime", "video/mp4", "kind", "video",
                    "size_bytes", 0L, "status", "uploaded", "state", "ready", "folder", null, "path", null, "pageRef", "",
                    "created_at", System.currentTimeMillis()));
            return id;
        }
    }

    /**
     * Adds a post on the Page at [scheduledAtMs] with [status] (scheduled, queued, processing,
     * published, failed, cancelled) and returns its id. Like the API, a waiting post holds 1 token and
     * a published one spends 1 (insufficient_tokens when the wallet is empty); a failed one carries an
     * error and one attempt.
     */
    public String addPost(String username, String pageRef, String caption, long scheduledAtMs, String status) {
        synchronized (state) {
            State.User u = user(username);
            PagesApi.find(u, pageRef);
            return (String) PostsApi.add(state, u, pageRef, null, caption, scheduledAtMs, status, null, "manual").get("id");
        }
    }

    /** Fails the waiting post [id] as a publishing attempt would: its held token comes back. */
    public void failPost(String username, String id) {
        synchronized (state) {
            State.User u = user(username);
            Map<String, Object> p = PostsApi.find(u, id);
            u.release("Post " + id + " failed");
            p.put("status", "failed");
            p.put("error", "Publishing failed.");
        }
    }

    /** A post of the account as the stand-in keeps it (caption, local time, status, _fbDeleted, _comments). */
    public Map<String, Object> post(String username, String id) {
        synchronized (state) {
            State.User u = user(username);
            Map<String, Object> p = new HashMap<>(PostsApi.find(u, id));
            p.put("local", u.local(Json.num(p.get("scheduledAt"))));
            return p;
        }
    }

    /** A comment from [from] on the published post (a Reel) [postId]; returns the comment's id. */
    public String addReelComment(String username, String postId, String from, String message) {
        synchronized (state) {
            String id = state.newId("cm");
            PageStatsApi.comments(PostsApi.find(user(username), postId)).add(Json.obj("id", id, "message", message,
                    "from", from, "is_hidden", false, "created_at", System.currentTimeMillis()));
            return id;
        }
    }

    /** A claim code worth [tokens] that any one account can redeem once (api/tokens/guest-claim); case-insensitive. */
    public void addClaimCode(String code, int tokens) {
        synchronized (state) {
            state.claimCodes.put(code.trim().toUpperCase(), Json.obj("tokens", (long) tokens, "usedBy", null, "usedAt", null));
        }
    }

    /** Support answers the ticket: an unread message from support; the ticket becomes "answered". */
    public void addSupportReply(String username, String ticketId, String body) {
        synchronized (state) {
            Map<String, Object> t = SupportApi.find(user(username), ticketId);
            long now = System.currentTimeMillis();
            SupportApi.messages(t).add(SupportApi.message("support", body, now));
            t.put("lastMessageAt", now);
            t.put("status", "answered");
        }
    }

    /** Publishes an announcement for every account (api/announcements) and returns its id. */
    public String addAnnouncement(String title, String body) {
        synchronized (state) {
            String id = state.newId("a");
            state.announcements.add(Json.obj("id", id, "title", title, "body", body, "created_at", System.currentTimeMillis()));
            return id;
        }
    }

    /** The subjects of the mails "sent" to [email] (verify, reset, username reminders), oldest first. */
    public List<String> mailTo(String email) {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (Map<String, Object> m : state.outbox) {
                if (email.equalsIgnoreCase((String) m.get("to"))) out.add((String) m.get("subject"));
            }
            return out;
        }
    }

    private State.User user(String username) {
        State.User u = state.findByUsername(username);
        if (u == null) throw new IllegalArgumentException("no such user: " + username);
        return u;
    }
}

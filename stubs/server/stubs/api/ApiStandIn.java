// Stand-in for the app's API server, for tests and the start command: a small working JSON API on
// the JDK's HTTP server with in-memory state. Each area (AuthApi, MeApi, AppApi, NotificationsApi)
// registers its handlers on the Router; the public methods below the server calls are test hooks.
package stubs.api;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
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
        MeApi.register(router);
        AppApi.register(router);
        NotificationsApi.register(router);
        server.createContext("/", router);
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
        }
    }

    /** Turns on TOTP for the account: new sign-ins then stop at the 2FA step (pending2fa). */
    public void enableTotp(String username, String base32Secret) {
        synchronized (state) {
            user(username).totpSecret = base32Secret;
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

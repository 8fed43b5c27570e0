// Stand-in for the app's API server (tests and the start command): Connections —
// api/facebook/app (read; save {appId, appSecret, loginConfigId}), api/facebook/app/remove,
// api/facebook/status (the Meta app's state, the Facebook profiles and the open connect links),
// api/facebook/invite {self, label} (a connect link, open for 7 days), api/facebook/invite/revoke {id},
// api/facebook/disconnect-preview and api/facebook/disconnect {accountId}, and the connect page
// (GET connect?invite=) that the browser opens: there the Facebook login of the profile "passes",
// the profile joins the account with one Page, and the link is used up.
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ConnectApi {
    /** How long a connect link stays open. */
    static final long INVITE_OPEN_MS = 7L * 24 * 60 * 60 * 1000;

    static void register(Router r) {
        r.post("api/facebook/app", SIGNED_IN, ConnectApi::app);
        r.post("api/facebook/app/remove", SIGNED_IN | MUTATES, c -> {
            c.requireUser().metaApp.clear();
            return Json.obj("ok", true);
        });
        r.post("api/facebook/status", SIGNED_IN, c -> status(c.requireUser()));
        r.post("api/facebook/invite", SIGNED_IN | MUTATES, ConnectApi::invite);
        r.post("api/facebook/invite/revoke", SIGNED_IN | MUTATES, c -> {
            State.User u = c.requireUser();
            if (!u.fbInvites.removeIf(i -> i.get("id").equals(c.id()))) throw fail(404, "not_found", "This link is no longer open.");
            return Json.obj("ok", true);
        });
        r.post("api/facebook/disconnect-preview", SIGNED_IN, c -> preview(c.requireUser(), account(c)));
        r.post("api/facebook/disconnect", SIGNED_IN | MUTATES, ConnectApi::disconnect);
        r.get("connect", 0, ConnectApi::connectPage);
    }

    static boolean configured(State.User u) {
        return u.metaApp.get("appId") != null && u.metaApp.get("appSecret") != null;
    }

    /** Read (empty body) -> {appId, loginConfigId, hasSecret, set or required}; save checks the ID (digits) and the secret (32 letters and digits). */
    static Object app(Router.Call c) {
        State.User u = c.requireUser();
        if (c.writes("appId", "appSecret", "loginConfigId")) {
            String id = c.str("appId"), secret = c.str("appSecret"), config = c.str("loginConfigId");
            if (!id.matches("\\d{5,20}")) throw fail(400, "bad_app_id", "The App ID is the number shown in your Meta app.");
            if (secret.isEmpty()) {
                // An empty secret keeps the saved one, for the same App ID only.
                if (!id.equals(u.metaApp.get("appId")) || u.metaApp.get("appSecret") == null) {
                    throw fail(400, "missing_secret", "Enter the App Secret.");
                }
                secret = (String) u.metaApp.get("appSecret");
            } else if (!secret.matches("[A-Za-z0-9]{32}")) {
                throw fail(400, "bad_secret", "The App Secret is 32 letters and digits.");
            }
            u.metaApp.put("appId", id);
            u.metaApp.put("appSecret", secret);
            u.metaApp.put("loginConfigId", config.isEmpty() ? null : config);
        }
        Map<String, Object> reply = Json.obj("appId", u.metaApp.get("appId"), "loginConfigId", u.metaApp.get("loginConfigId"),
                "hasSecret", u.metaApp.get("appSecret") != null);
        // The app card's state: "set" once the user's app is saved, else "required" (connecting needs one).
        reply.put(configured(u) ? "set" : "required", true);
        return reply;
    }

    static Map<String, Object> status(State.User u) {
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Map<String, Object> a : u.fbAccounts) {
            String id = (String) a.get("id");
            long pages = 0, publishing = 0;
            for (Map<String, Object> p : u.pages) {
                if (!id.equals(p.get("via"))) continue;
                pages++;
                if (PagesApi.connected(p) && Boolean.TRUE.equals(p.get("selected"))) publishing++;
            }
            Map<String, Object> view = Json.visible(a);
            view.put("pages", pages);
            view.put("publishing", publishing);
            view.put("last_synced_at", u.pages.stream().filter(p -> id.equals(p.get("via")))
                    .map(p -> p.get("last_synced_at")).filter(t -> t != null).findFirst().orElse(a.get("connected_at")));
            accounts.add(view);
        }
        return Json.obj("configured", configured(u), "accounts", accounts, "invites", new ArrayList<>(u.fbInvites));
    }

    static Object invite(Router.Call c) {
        State.User u = c.requireUser();
        if (!configured(u)) throw fail(400, "no_app", "Add your Meta app first.");
        String host = c.exchange.getRequestHeaders().getFirst("Host");
        String id = c.state.newId("i");
        long now = System.currentTimeMillis();
        Map<String, Object> invite = Json.obj("id", id, "url", "http://" + host + "/connect?invite=" + id,
                "self", c.bool("self"), "label", c.str("label"), "created_at", now, "expires_at", now + INVITE_OPEN_MS, "owner", u.id);
        u.fbInvites.add(invite);
        return Json.obj("ok", true, "id", id, "url", invite.get("url"));
    }

    static Map<String, Object> account(Router.Call c) {
        String id = c.str("accountId");
        for (Map<String, Object> a : c.requireUser().fbAccounts) if (a.get("id").equals(id)) return a;
        throw fail(404, "not_found", "This Facebook profile is not connected.");
    }

    /** The Pages only this profile reaches go, with their waiting posts (their held tokens come back). */
    static Map<String, Object> preview(State.User u, Map<String, Object> account) {
        long pages = 0, pending = 0, publishing = 0;
        for (Map<String, Object> p : u.pages) {
            if (!account.get("id").equals(p.get("via"))) continue;
            pages++;
            for (Map<String, Object> post : PagesApi.postsOf(u, (String) p.get("id"))) {
                if (PostsApi.WAITING.contains(post.get("status"))) pending++;
                if ("publishing".equals(post.get("status"))) publishing++;
            }
        }
        return Json.obj("ok", true, "pagesRemoved", pages, "pendingCancelled", pending, "pagesKept", 0L, "publishingNow", publishing);
    }

    static Object disconnect(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> account = account(c);
        Map<String, Object> out = preview(u, account);
        for (Map<String, Object> p : new ArrayList<>(u.pages)) {
            if (!account.get("id").equals(p.get("via"))) continue;
            for (Map<String, Object> post : PagesApi.postsOf(u, (String) p.get("id"))) {
                if (!PostsApi.WAITING.contains(post.get("status"))) continue;
                u.release("Post " + post.get("id") + " cancelled: its Page was disconnected");
                post.put("status", "cancelled");
            }
            u.pages.remove(p);
        }
        u.fbAccounts.remove(account);
        return out;
    }

    /** The browser's connect page: the profile's Facebook login passes and it joins with one Page. */
    static Object connectPage(Router.Call c) {
        String id = c.query("invite");
        for (State.User u : c.state.users.values()) {
            Map<String, Object> invite = u.fbInvites.stream().filter(i -> i.get("id").equals(id)).findFirst().orElse(null);
            if (invite == null || (long) invite.get("expires_at") < System.currentTimeMillis()) continue;
            u.fbInvites.remove(invite);
            connect(c.state, u, "Facebook profile " + (u.fbAccounts.size() + 1));
            return new Router.Bytes("text/html; charset=utf-8",
                    "<html><body>Connected. Go back to the app.</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        throw fail(404, "not_found", "This link is no longer open.");
    }

    /** Adds a Facebook profile named [name] to [u] with one connected Page reached through it. */
    static Map<String, Object> connect(State state, State.User u, String name) {
        String id = state.newId("fb");
        Map<String, Object> account = Json.obj("id", id, "fb_user_name", name, "connected_at", System.currentTimeMillis(),
                "last_error", null, "missingRequired", new ArrayList<>());
        u.fbAccounts.add(account);
        Map<String, Object> page = PagesApi.newPage(state.newId(""), name + "'s Page");
        page.put("via", id);
        u.pages.add(page);
        return account;
    }
}

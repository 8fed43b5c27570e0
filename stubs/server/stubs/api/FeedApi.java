// Stand-in for the app's API server (tests and the start command): text, link, photo and
// library-Reel posts — api/feed {statuses, limit}, feed/quick {kind, message, link?, media_key?,
// videoId?, pageRefs}, feed/schedule {items: [{kind, message, …, page_ref, local_time}]},
// feed/update {id, local_time?, message?}, feed/cancel and feed/retry {ids or id} — and the CSV import,
// api/posts/import-csv {csv}. Each post is on one Page: a waiting one holds 1 token, a published
// one has spent it (see State.User).
package stubs.api;

import static stubs.api.Router.MUTATES;
import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FeedApi {
    static final List<String> KINDS = List.of("text", "link", "photo", "reel");
    static final int LIMIT_MAX = 200, SCHEDULE_MAX = 200, CSV_MAX = 1000;

    static void register(Router r) {
        r.post("api/feed", SIGNED_IN, FeedApi::list);
        r.post("api/feed/quick", SIGNED_IN | MUTATES, FeedApi::quick);
        r.post("api/feed/schedule", SIGNED_IN | MUTATES, FeedApi::schedule);
        r.post("api/feed/update", SIGNED_IN | MUTATES, FeedApi::update);
        r.post("api/feed/cancel", SIGNED_IN | MUTATES, FeedApi::cancel);
        r.post("api/feed/retry", SIGNED_IN | MUTATES, FeedApi::retry);
        r.post("api/posts/import-csv", SIGNED_IN | MUTATES, FeedApi::importCsv);
    }

    /** A post's own fields from a request body (or one schedule item): kind, message, link, photo, video. */
    static Map<String, Object> content(Map<String, Object> body) {
        String kind = text(body.get("kind"));
        if (kind.isEmpty()) kind = "text";
        if (!KINDS.contains(kind)) throw fail(400, "bad_kind", "Unknown post kind: " + kind);
        String message = body.get("message") == null ? "" : body.get("message").toString();
        String link = text(body.get("link")), media = text(body.get("media_key")), video = text(body.get("videoId"));
        if (kind.equals("link") && link.isEmpty()) throw fail(400, "missing_link", "Enter the link to share.");
        if (kind.equals("photo") && media.isEmpty()) throw fail(400, "missing_photo", "Choose a photo.");
        if (kind.equals("reel") && video.isEmpty()) throw fail(400, "missing_video", "Choose a video from your library.");
        if ((kind.equals("text")) && message.isBlank()) throw fail(400, "missing_message", "Write something to post.");
        return Json.obj("kind", kind, "message", message, "link", link.isEmpty() ? null : link,
                "media_key", media.isEmpty() ? null : media, "media_name", text(body.get("media_name")).isEmpty() ? null : text(body.get("media_name")),
                "videoId", video.isEmpty() ? null : video);
    }

    static String text(Object v) { return v == null ? "" : v.toString().trim(); }

    /** A connected Page of [u] by its ref; 404 for an unknown one, 409 for one that cannot publish. */
    static Map<String, Object> page(State.User u, String ref) {
        Map<String, Object> p = u.pages.stream().filter(pg -> pg.get("id").equals(ref)).findFirst()
                .orElseThrow(() -> fail(404, "unknown_page", "This Page is not connected to your account."));
        if (!PagesApi.connected(p)) throw fail(409, "page_unavailable", "Reconnect " + p.get("name") + " before posting to it.");
        return p;
    }

    static Map<String, Object> add(Router.Call c, State.User u, Map<String, Object> content, Map<String, Object> page, long at, String status) {
        Map<String, Object> f = new java.util.LinkedHashMap<>(content);
        String id = c.state.newId("f");
        f.put("id", id);
        f.put("page_ref", page.get("id"));
        f.put("status", status);
        f.put("scheduledAt", at);
        f.put("publishedAt", status.equals("published") ? at : null);
        f.put("error", null);
        f.put("created_at", System.currentTimeMillis());
        if (status.equals("published")) u.spend("Feed post " + id + " published");
        else u.hold("Feed post " + id + " scheduled");
        u.feed.add(f);
        return f;
    }

    /** A feed post as the app reads it: its Page's name and its time in the user's timezone. */
    static Map<String, Object> view(State.User u, Map<String, Object> f) {
        Map<String, Object> v = Json.visible(f);
        String page = null;
        for (Map<String, Object> pg : u.pages) if (pg.get("id").equals(f.get("page_ref"))) page = (String) pg.get("name");
        v.put("page", page != null ? page : f.get("page_ref"));
        v.put("local", u.local(Json.num(f.get("scheduledAt"))));
        return v;
    }

    static Map<String, Object> find(State.User u, String id) {
        for (Map<String, Object> f : u.feed) if (f.get("id").equals(id)) return f;
        throw fail(404, "post_not_found", "This post no longer exists.");
    }

    /** {statuses (none = all), limit (default 50, at most 200)} -> {items, total, timezone}; waiting ones first by time, others newest first. */
    static Object list(Router.Call c) {
        State.User u = c.requireUser();
        Set<String> statuses = new HashSet<>(c.list("statuses"));
        long limit = Math.max(1, Math.min(LIMIT_MAX, c.lng("limit", 50)));
        boolean waiting = !statuses.isEmpty() && MeApi.PENDING.containsAll(statuses);
        Comparator<Map<String, Object>> order = Comparator.comparingLong(f -> Json.num(f.get("scheduledAt")));
        List<Map<String, Object>> rows = u.feed.stream().filter(f -> statuses.isEmpty() || statuses.contains(f.get("status")))
                .sorted(waiting ? order : order.reversed()).toList();
        return Json.obj("items", Router.slice(rows, 0, limit).stream().map(f -> view(u, f)).toList(),
                "total", (long) rows.size(), "timezone", u.settings.get("timezone"));
    }

    /** Posts now on each of {pageRefs} (1 token each, all or nothing) -> {ok, posted, created (the count the app shows), items}. */
    static Object quick(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> content = content(c.body);
        List<String> refs = c.list("pageRefs").stream().distinct().toList();
        if (refs.isEmpty()) throw fail(400, "missing_pages", "Choose at least one Page.");
        List<Map<String, Object>> pages = refs.stream().map(ref -> page(u, ref)).toList();
        u.requireTokens(pages.size());
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : pages) out.add(view(u, add(c, u, content, p, now, "published")));
        return Json.obj("ok", true, "posted", (long) out.size(), "created", (long) out.size(), "items", out);
    }

    /** {items: [{…content, page_ref, local_time ("yyyy-MM-dd HH:mm", future)}]} (all or nothing) -> {ok, scheduled, inserted (the count the app shows), items}. */
    static Object schedule(Router.Call c) {
        State.User u = c.requireUser();
        if (!(c.body.get("items") instanceof List<?> items) || items.isEmpty()) throw fail(400, "missing_items", "Nothing to schedule.");
        if (items.size() > SCHEDULE_MAX) throw fail(400, "too_many_items", "Schedule at most " + SCHEDULE_MAX + " posts at once.");
        List<Object[]> ok = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Object item : items) {
            Map<String, Object> it = item instanceof Map<?, ?> ? PostsApi.cast(item) : Map.of();
            Map<String, Object> p = page(u, text(it.get("page_ref")));
            Long at = u.parseLocal(text(it.get("local_time")));
            if (at == null) throw fail(400, "bad_time", "Enter the time as YYYY-MM-DD HH:MM.");
            if (at <= now) throw fail(400, "past_time", "Choose a time in the future.");
            ok.add(new Object[] {content(it), p, at});
        }
        u.requireTokens(ok.size());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] o : ok) out.add(view(u, add(c, u, PostsApi.cast(o[0]), PostsApi.cast(o[1]), (Long) o[2], "scheduled")));
        return Json.obj("ok", true, "scheduled", (long) out.size(), "inserted", (long) out.size(), "items", out);
    }

    /** {id, local_time?, message?}; absent or null = unchanged; only a waiting post -> {ok, item}. */
    static Object update(Router.Call c) {
        State.User u = c.requireUser();
        Map<String, Object> f = find(u, c.id());
        if (!PostsApi.WAITING.contains(f.get("status"))) throw fail(409, "not_editable", "Only posts waiting for their time can be changed.");
        if (c.body.get("local_time") != null) {
            Long at = u.parseLocal(c.str("local_time"));
            if (at == null) throw fail(400, "bad_time", "Enter the time as YYYY-MM-DD HH:MM.");
            if (at <= System.currentTimeMillis()) throw fail(400, "past_time", "Choose a time in the future.");
            f.put("scheduledAt", at);
        }
        if (c.body.get("message") != null) f.put("message", c.raw("message"));
        return Json.obj("ok", true, "item", view(u, f));
    }

    /** The posts named by {ids} (the app sends a list), else by {id}. */
    static List<Map<String, Object>> named(State.User u, Router.Call c) {
        List<String> ids = c.list("ids");
        if (ids.isEmpty()) ids = List.of(c.id());
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids) found.add(find(u, id));
        return found;
    }

    /** {ids} or {id}: waiting posts are cancelled and their tokens come back -> {ok, item (the last)}. */
    static Object cancel(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> posts = named(u, c);
        for (Map<String, Object> f : posts) if (!PostsApi.WAITING.contains(f.get("status"))) throw fail(409, "not_cancellable", "Only posts waiting for their time can be cancelled.");
        for (Map<String, Object> f : posts) {
            u.release("Feed post " + f.get("id") + " cancelled");
            f.put("status", "cancelled");
        }
        return Json.obj("ok", true, "item", view(u, posts.get(posts.size() - 1)));
    }

    /** {ids} or {id}: failed posts go back into the queue (each holds a token again) -> {ok, item (the last)}. */
    static Object retry(Router.Call c) {
        State.User u = c.requireUser();
        List<Map<String, Object>> posts = named(u, c);
        for (Map<String, Object> f : posts) if (!"failed".equals(f.get("status"))) throw fail(409, "not_failed", "Only failed posts can be retried.");
        for (Map<String, Object> f : posts) {
            u.hold("Feed post " + f.get("id") + " retried");
            f.put("status", "queued");
            f.put("scheduledAt", System.currentTimeMillis());
            f.put("error", null);
        }
        return Json.obj("ok", true, "item", view(u, posts.get(posts.size() - 1)));
    }

    /**
     * {csv: rows of video (library id or name), page (ref or name), datetime ("yyyy-MM-dd HH:mm",
     * the user's timezone), caption; a first row naming the columns is skipped}: each good row
     * becomes a scheduled post (tokens all or nothing), a row already waiting is a duplicate
     * -> {ok, inserted, duplicates, errors: [{row (1-based), error}]}.
     */
    static Object importCsv(Router.Call c) {
        State.User u = c.requireUser();
        List<List<String>> rows = parseCsv(c.raw("csv"));
        if (!rows.isEmpty() && !rows.get(0).isEmpty() && rows.get(0).get(0).trim().equalsIgnoreCase("video")) rows.remove(0);
        if (rows.isEmpty()) throw fail(400, "empty_csv", "The file has no rows.");
        if (rows.size() > CSV_MAX) throw fail(400, "too_many_rows", "Import at most " + CSV_MAX + " rows at once.");
        Set<String> seen = new HashSet<>();
        for (Map<String, Object> p : u.posts) {
            if (PostsApi.WAITING.contains(p.get("status"))) seen.add(p.get("video_id") + "|" + p.get("page_ref") + "|" + Json.num(p.get("scheduledAt")));
        }
        List<Object[]> ok = new ArrayList<>();
        List<Map<String, Object>> errors = new ArrayList<>();
        long duplicates = 0, now = System.currentTimeMillis();
        for (int i = 0; i < rows.size(); i++) {
            List<String> row = rows.get(i);
            String video = cell(row, 0), pageText = cell(row, 1), when = cell(row, 2), caption = cell(row, 3);
            for (Map<String, Object> up : u.uploads) if (video.equals(up.get("id")) || video.equals(up.get("name"))) video = (String) up.get("id");
            Map<String, Object> page = null;
            for (Map<String, Object> pg : u.pages) if (pageText.equals(pg.get("id")) || pageText.equalsIgnoreCase(String.valueOf(pg.get("name")))) page = pg;
            Long at = u.parseLocal(when);
            String error = video.isEmpty() ? "missing_video" : page == null ? "unknown_page" : !PagesApi.connected(page) ? "page_unavailable"
                    : at == null ? "bad_time" : at <= now ? "past_time" : null;
            if (error != null) errors.add(Json.obj("row", (long) i + 1, "error", error));
            else if (!seen.add(video + "|" + page.get("id") + "|" + at)) duplicates++;
            else ok.add(new Object[] {video, page.get("id"), at, caption});
        }
        u.requireTokens(ok.size());
        for (Object[] o : ok) PostsApi.add(c.state, u, (String) o[1], (String) o[0], (String) o[3], (Long) o[2], "scheduled", null, "csv");
        return Json.obj("ok", true, "inserted", (long) ok.size(), "duplicates", duplicates, "errors", errors);
    }

    static String cell(List<String> row, int i) { return i < row.size() ? row.get(i).trim() : ""; }

    /** CSV rows: commas between cells, double quotes around a cell with commas, quotes or line breaks (a quote doubled inside). */
    static List<List<String>> parseCsv(String text) {
        List<List<String>> rows = new ArrayList<>();
        List<String> row = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (quoted) {
                if (ch == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    cell.append('"');
                    i++;
                } else if (ch == '"') {
                    quoted = false;
                } else {
                    cell.append(ch);
                }
            } else if (ch == '"') {
                quoted = true;
            } else if (ch == ',') {
                row.add(cell.toString());
                cell.setLength(0);
            } else if (ch == '\n' || ch == '\r') {
                if (ch == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') i++;
                row.add(cell.toString());
                cell.setLength(0);
                if (row.stream().anyMatch(s -> !s.isBlank())) rows.add(row);
                row = new ArrayList<>();
            } else {
                cell.append(ch);
            }
        }
        row.add(cell.toString());
        if (row.stream().anyMatch(s -> !s.isBlank())) rows.add(row);
        return rows;
    }
}

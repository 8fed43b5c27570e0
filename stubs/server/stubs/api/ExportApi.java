// Stand-in for the app's API server (tests and the start command): the analytics export —
// GET api/export?type=daily|content&range=<N>d or &days=<N> (default 30 days; "all" for every post) as CSV.
package stubs.api;

import static stubs.api.Router.SIGNED_IN;
import static stubs.api.Router.fail;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ExportApi {
    static void register(Router r) {
        r.get("api/export", SIGNED_IN, ExportApi::export);
    }

    static Object export(Router.Call c) {
        State.User u = c.requireUser();
        String type = c.query("type"), range = c.query("range").isEmpty() ? c.query("days") : c.query("range");
        long days = range.equals("all") ? -1 : range.replaceAll("\\D", "").isEmpty() ? 30 : Long.parseLong(range.replaceAll("\\D", ""));
        LocalDate first = days < 0 ? LocalDate.MIN : LocalDate.now(u.zone()).minusDays(Math.max(0, days - 1));
        List<Map<String, Object>> posts = u.posts.stream()
                .filter(p -> !day(u, p).isBefore(first))
                .sorted((a, b) -> Long.compare(PostsApi.when(a), PostsApi.when(b))).toList();
        StringBuilder csv = new StringBuilder();
        if (type.equals("content")) {
            csv.append("date,page,title,status\n");
            for (Map<String, Object> p : posts) {
                Map<String, Object> v = PostsApi.view(u, p);
                csv.append(day(u, p)).append(',').append(cell(v.get("page"))).append(',').append(cell(v.get("title")))
                        .append(',').append(p.get("status")).append('\n');
            }
        } else if (type.equals("daily")) {
            Map<LocalDate, long[]> byDay = new TreeMap<>();
            for (Map<String, Object> p : posts) {
                long[] n = byDay.computeIfAbsent(day(u, p), d -> new long[3]);
                Object s = p.get("status");
                if ("published".equals(s)) n[0]++;
                else if ("failed".equals(s)) n[1]++;
                else if (MeApi.PENDING.contains(s)) n[2]++;
            }
            csv.append("date,published,failed,scheduled\n");
            byDay.forEach((d, n) -> csv.append(d).append(',').append(n[0]).append(',').append(n[1]).append(',').append(n[2]).append('\n'));
        } else {
            throw fail(400, "bad_type", "Unknown export type: " + type);
        }
        return new Router.Bytes("text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static LocalDate day(State.User u, Map<String, Object> p) {
        return Instant.ofEpochMilli(PostsApi.when(p)).atZone(u.zone()).toLocalDate();
    }

    /** A CSV cell, quoted when it holds a comma, quote or line break. */
    private static String cell(Object v) {
        String t = v == null ? "" : v.toString();
        return t.matches("(?s).*[,\"\\n].*") ? '"' + t.replace("\"", "\"\"") + '"' : t;
    }
}

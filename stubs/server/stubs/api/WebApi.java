// Stand-in for the app's API server (tests and the start command): the website's own pages on the
// API host that the app shows in its legal route — GET faq, help, privacy, terms, data-deletion —
// as small HTML pages whose links stay on the site.
package stubs.api;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class WebApi {
    /** Each page's title and body paragraphs. */
    static final Map<String, String[]> PAGES = Map.of(
            "faq", new String[] {"Frequently asked questions",
                    "How do tokens work? One published post on one Page costs one token; an upload holds one until it is published.",
                    "Who can see my data? See the <a href=\"/privacy\">privacy policy</a>."},
            "help", new String[] {"Help", "Start with the <a href=\"/faq\">FAQ</a>, or write to Support in the app."},
            "privacy", new String[] {"Privacy policy",
                    "We keep your account, your Pages' connection data and your uploads only to run the service.",
                    "To have them deleted, follow the <a href=\"/data-deletion\">data deletion instructions</a>."},
            "terms", new String[] {"Terms and Conditions", "Using the service means accepting these terms and the <a href=\"/privacy\">privacy policy</a>."},
            "data-deletion", new String[] {"Data deletion",
                    "Ask for deletion in the app (Account, Delete account) or in Support; we delete the account and its data within 30 days."});

    static void register(Router r) {
        for (String path : PAGES.keySet()) r.get(path, 0, c -> page(path));
    }

    /** The page as HTML: its title as a heading, then its paragraphs. */
    static Object page(String path) {
        String[] p = PAGES.get(path);
        StringBuilder html = new StringBuilder("<html><body><h1>").append(p[0]).append("</h1>");
        for (int i = 1; i < p.length; i++) html.append("<p>").append(p[i]).append("</p>");
        html.append("</body></html>");
        return new Router.Bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }
}

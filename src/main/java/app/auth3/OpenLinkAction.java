/*
 * Opens a link built from a stored base URL. invoke picks a suffix by classId, appends it by
 * string concatenation, and passes the result with the stored context to Spacer.openUrl. Most ids
 * open baseUrl unchanged. Only ids 0 to 4 add a path, and id 13 may add a site prefix.
 */
package app.auth3;

import android.content.Context;

import app.platform.Spacer;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final int classId;
    public final String baseUrl;
    public final Context context;

    public OpenLinkAction(int classId, Context context, String baseUrl) {
        this.classId = classId;
        this.context = context;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 3 append "/terms", ids 1 and 4 append "/privacy", and id 2 appends "/#/login".
        // With a base of "B", id 2 opens "B/#/login".
        switch (this.classId) {
            case 0: {
                String url = this.baseUrl + "/terms";
                Context context = this.context;
                Spacer.openUrl(context, url);
                return cf.b0_2.a;
            }
            case 1: {
                String url = this.baseUrl + "/privacy";
                Context context = this.context;
                Spacer.openUrl(context, url);
                return cf.b0_2.a;
            }
            case 2: {
                String url = this.baseUrl + "/#/login";
                Context context = this.context;
                Spacer.openUrl(context, url);
                return cf.b0_2.a;
            }
            case 3: {
                String url = this.baseUrl + "/terms";
                Context context = this.context;
                Spacer.openUrl(context, url);
                return cf.b0_2.a;
            }
            case 4: {
                String url = this.baseUrl + "/privacy";
                Context context = this.context;
                Spacer.openUrl(context, url);
                return cf.b0_2.a;
            }
            // Ids 5 through 12, and every id not listed, open baseUrl as given with no suffix.
            case 5:
                Spacer.openUrl(this.context, this.baseUrl);
                return cf.b0_2.a;
            case 6:
                Spacer.openUrl(this.context, this.baseUrl);
                return cf.b0_2.a;
            case 7:
                Spacer.openUrl(this.context, this.baseUrl);
                return cf.b0_2.a;
            case 8:
                Spacer.openUrl(this.context, this.baseUrl);
                return cf.b0_2.a;
            case 9:
                Spacer.openUrl(this.context, this.baseUrl);
                return cf.b0_2.a;
            case 10:
                Spacer.openUrl(this.context, this.baseUrl);
                return cf.b0_2.a;
            case 11:
                Spacer.openUrl(this.context, this.baseUrl);
                return cf.b0_2.a;
            case 12:
                Spacer.openUrl(this.context, this.baseUrl);
                return cf.b0_2.a;
            case 13: {
                // Relative links are resolved against the Facebook site.
                String url = this.baseUrl;
                // When zf.s_2.A(url, "http", false) is false, the prefix is joined directly in
                // front, so a value "/x" becomes the site prefix followed by "/x". Otherwise url
                // is used unchanged.
                if (!zf.s_2.A(url, "http", false)) {
                    url = "https://www.facebook.com".concat(url);
                }
                Context context = this.context;
                Spacer.openUrl(context, url);
                return cf.b0_2.a;
            }
            default:
                Spacer.openUrl(this.context, this.baseUrl);
                return cf.b0_2.a;
        }
    }
}

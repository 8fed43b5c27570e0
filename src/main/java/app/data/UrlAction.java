/*
 * Sends a route string to the stored onNavigate callback when invoked, and the kind decides how
 * the string is built from path.
 */
package app.data;

import app.nav.RoutePathsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 and unknown kinds navigate to path unchanged. Kinds 1 and 2 go through legalPath. Kinds 3
 * and 4 build a route from a fixed prefix and the percent-encoded path.
 */
public final class UrlAction implements Function0 {
    public final int kind;
    public final Function1 onNavigate;
    public final String path;

    public UrlAction(Function1 onNavigate, String path, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onNavigate's return value is ignored; invoke always returns Unit.
                this.onNavigate.invoke(this.path);
                break;
            case 1:
                String url = RoutePathsKt.legalPath(this.path);
                this.onNavigate.invoke(url);
                break;
            case 2:
                String url2 = RoutePathsKt.legalPath(this.path);
                this.onNavigate.invoke(url2);
                break;
            case 3:
                // Only path goes through urlEncode; the prefix and its slash are concatenated
                // after encoding, so they are never encoded.
                String route = "nichehistory/" + RoutePathsKt.urlEncode(this.path);
                this.onNavigate.invoke(route);
                break;
            case 4:
                String route2 = "fbposts/" + RoutePathsKt.urlEncode(this.path);
                this.onNavigate.invoke(route2);
                break;
            default:
                this.onNavigate.invoke(this.path);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Maps a fixed integer id to a navigation target and passes it to onSelect. Each id yields either
 * a plain route key such as "publish" or a legalPath result. Several ids share a target, so
 * distinct ids can lead to the same route.
 */
package app.auth3;

import app.nav.RoutePathsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateAction implements rf.a_2 {
    public final int classId;
    public final Function1 onSelect;

    /**
     * classId is fixed for the object's lifetime and invoke takes no input, so each instance sends
     * the same value to onSelect on every call.
     */
    public NavigateAction(int classId, Function1 onSelect) {
        this.classId = classId;
        this.onSelect = onSelect;
    }

    /**
     * Every branch returns cf.b0_2.a, and the result of onSelect is discarded.
     */
    @Override
    public final Object invoke() {
        // Ids that share a target: 5 and 7 give "support", 6 and 9 give "about", 14 and 22 give
        // "now", 15 and 16 give "attention", 18 and 19 give "pages", and 10 and 21 give "publish".
        switch (this.classId) {
            case 0:
                this.onSelect.invoke("password");
                return cf.b0_2.a;
            case 1:
                this.onSelect.invoke("username");
                return cf.b0_2.a;
            case 2:
                this.onSelect.invoke("deleteaccount");
                return cf.b0_2.a;
            case 3:
                // Ids 3 and 20 send legalPath("/data-deletion"), and id 8 sends
                // legalPath("/privacy"), instead of a route key. onSelect receives both kinds of
                // value.
                this.onSelect.invoke(RoutePathsKt.legalPath("/data-deletion"));
                return cf.b0_2.a;
            case 4:
                this.onSelect.invoke("guide");
                return cf.b0_2.a;
            case 5:
                this.onSelect.invoke("support");
                return cf.b0_2.a;
            case 6:
                this.onSelect.invoke("about");
                return cf.b0_2.a;
            case 7:
                this.onSelect.invoke("support");
                return cf.b0_2.a;
            case 8:
                this.onSelect.invoke(RoutePathsKt.legalPath("/privacy"));
                return cf.b0_2.a;
            case 9:
                this.onSelect.invoke("about");
                return cf.b0_2.a;
            case 10:
                this.onSelect.invoke("publish");
                return cf.b0_2.a;
            case 11:
                this.onSelect.invoke("tokens");
                return cf.b0_2.a;
            case 12:
                this.onSelect.invoke("upload");
                return cf.b0_2.a;
            case 13:
                this.onSelect.invoke("bulk");
                return cf.b0_2.a;
            case 14:
                this.onSelect.invoke("now");
                return cf.b0_2.a;
            case 15:
                this.onSelect.invoke("attention");
                return cf.b0_2.a;
            case 16:
                this.onSelect.invoke("attention");
                return cf.b0_2.a;
            case 17:
                this.onSelect.invoke("autologs");
                return cf.b0_2.a;
            case 18:
                this.onSelect.invoke("pages");
                return cf.b0_2.a;
            case 19:
                this.onSelect.invoke("pages");
                return cf.b0_2.a;
            case 20:
                this.onSelect.invoke(RoutePathsKt.legalPath("/data-deletion"));
                return cf.b0_2.a;
            case 21:
                this.onSelect.invoke("publish");
                return cf.b0_2.a;
            case 22:
                this.onSelect.invoke("now");
                return cf.b0_2.a;
            case 23:
                this.onSelect.invoke("feed");
                return cf.b0_2.a;
            case 24:
                this.onSelect.invoke("csv");
                return cf.b0_2.a;
            // Any id not listed, such as 25 or a negative value, falls through here and selects
            // "publish", the same route as ids 10 and 21.
            default:
                this.onSelect.invoke("publish");
                return cf.b0_2.a;
        }
    }
}

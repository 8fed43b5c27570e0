/*
 * Picks one of several ScheduleScreens functions at render time from the fixed mode given at
 * construction, and passes each the same container, label, JSON object and two callbacks. invoke
 * casts its second argument to Number before branching. Each drawing branch casts the first
 * argument to h1.t_2 and hands it on together with h1.c_2.C(3073). The static constants are
 * prebuilt instances in mode 3, whose branch does nothing, so their null fields are never passed
 * on.
 */
package app.ui7;

import app.screen.AppContainer;
import app.gardevel.ui.ScheduleScreens;

public final class ActionButtonContent2 implements rf.e_2 {
    /**
     * Final and set only by the constructor, so one instance takes the same branch on every call;
     * mode 3 needs none of the other fields.
     */
    public final int mode;
    public final AppContainer container;
    public final String label;
    public final kotlinx.serialization.json.JsonObject json;
    public final rf.a_2 primaryAction;
    public final rf.a_2 secondaryAction;
    // The blocks ModelKeys and SettingsKeys wrap (mode 3, built by the other constructor form):
    // nothing reads those keys and no file shows what the blocks draw, so they draw nothing.
    public static final ActionButtonContent2 modelContentFirst = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    /**
     * Each constant is a separate object even though all carry the same nulls and mode 3, so
     * reference comparison tells them apart while invoke treats them identically.
     */
    public static final ActionButtonContent2 modelContentSecond = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 modelContentThird = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 modelContentFourth = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 modelContentFifth = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 modelContentSixth = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 modelContentSeventh = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 modelContentEighth = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 modelContentNinth = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 modelContentTenth = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 modelContentEleventh = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 settingsContentFirst = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 settingsContentSecond = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 settingsContentThird = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 settingsContentFourth = new ActionButtonContent2(null, null, null, null, null, 1, 3);
    public static final ActionButtonContent2 settingsContentFifth = new ActionButtonContent2(null, null, null, null, null, 1, 3);

    /**
     * The sixth argument is accepted but not stored, so any value there has no effect; the seventh
     * becomes mode, so (null, null, null, null, null, 1, 3) yields mode 3.
     */
    public ActionButtonContent2(
            AppContainer container,
            String label,
            kotlinx.serialization.json.JsonObject json,
            rf.a_2 primaryAction,
            rf.a_2 secondaryAction,
            int ignored,
            int mode
    ) {
        this.mode = mode;
        this.container = container;
        this.label = label;
        this.json = json;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast runs before the switch, so a non-Number second argument throws
        // ClassCastException in every mode, including 3, while a null passes the cast.
        Number number = (Number) obj2;
        switch (this.mode) {
            case 0:
                h1.t_2 composer = (h1.t_2) obj;
                // Calling getClass on a null reference throws NullPointerException, so the drawing
                // branches reject a null that the earlier cast let through; mode 3 skips this and
                // accepts null.
                number.getClass();
                ScheduleScreens.showDeleteReelDialog(
                        container,
                        label,
                        json,
                        primaryAction,
                        secondaryAction,
                        composer,
                        h1.c_2.C(3073)
                );
                break;
            case 1:
                h1.t_2 composer2 = (h1.t_2) obj;
                number.getClass();
                ScheduleScreens.showPostingTimes(
                        container,
                        label,
                        json,
                        primaryAction,
                        secondaryAction,
                        composer2,
                        h1.c_2.C(3073)
                );
                break;
            // Mode 2 repeats mode 1's call with identical arguments, so switching an instance
            // between 1 and 2 changes nothing on screen.
            case 2:
                h1.t_2 composer3 = (h1.t_2) obj;
                number.getClass();
                ScheduleScreens.showPostingTimes(
                        container,
                        label,
                        json,
                        primaryAction,
                        secondaryAction,
                        composer3,
                        h1.c_2.C(3073)
                );
                break;
            // Mode 3 neither casts obj nor reads any field, so the prebuilt constants' null
            // container and callbacks are never handed to a screen function.
            case 3:
                break;
            // Any mode other than 0 to 3, including negative values, renders the analytics
            // section.
            default:
                h1.t_2 composer4 = (h1.t_2) obj;
                number.getClass();
                ScheduleScreens.showAnalyticsSection(
                        container,
                        label,
                        json,
                        primaryAction,
                        secondaryAction,
                        composer4,
                        h1.c_2.C(3073)
                );
                break;
        }
        // The same value is returned from every branch, including the empty mode 3.
        return cf.b0_2.a;
    }
}

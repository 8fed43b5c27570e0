/*
 * Chooses at render time between two ScheduleScreens functions from its fixed mode: 0 shows the
 * queue-safety screen and any other value shows the publishing-connection screen. Each gets the
 * same container, label, JSON object and click callback, plus the cast composer and h1.c_2.C(1).
 * It returns cf.b0_2.a either way.
 */
package app.ui7;

import app.screen.AppContainer;
import app.gardevel.ui.ScheduleScreens;

public final class ToggleButtonContent implements rf.e_2 {
    public final int mode;
    public final AppContainer container;
    public final String label;
    public final kotlinx.serialization.json.JsonObject json;
    public final rf.a_2 onClick;

    /**
     * The fifth int is accepted but not stored; only the last one becomes mode.
     */
    public ToggleButtonContent(
            AppContainer container,
            String label,
            kotlinx.serialization.json.JsonObject json,
            rf.a_2 onClick,
            int ignored,
            int mode
    ) {
        this.mode = mode;
        this.container = container;
        this.label = label;
        this.json = json;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        // Both casts run before the switch, so a wrong type in either argument throws
        // ClassCastException before anything is drawn; a null second argument then fails at
        // getClass with NullPointerException.
        Number number = (Number) obj2;

        switch (this.mode) {
            case 0:
                number.getClass();
                ScheduleScreens.showQueueSafety(
                        container,
                        label,
                        json,
                        onClick,
                        composer,
                        h1.c_2.C(1)
                );
                break;

            default:
                number.getClass();
                ScheduleScreens.showPublishingConnection(
                        container,
                        label,
                        json,
                        onClick,
                        composer,
                        h1.c_2.C(1)
                );
                break;
        }

        return cf.b0_2.a;
    }
}

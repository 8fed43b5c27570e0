/*
 * Shows text for a string resource id. When the two-argument skip test does not match, the
 * resolved string goes through ScheduleScreens.describeDays and is passed as the first argument to
 * c_2.h.
 */
package app.ui7;

import app.gardevel.ui.ScheduleScreens;
import app.concurrency.IdParser;
import cf.b0_2;
import h1.t_2;
import k2.c_2;
import rf.e_2;

public final class PlaceholderContent implements e_2 {
    public final int resourceId;

    public PlaceholderContent(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t_2 composer = (t_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            c_2.h(ScheduleScreens.describeDays(IdParser.stringResource(this.resourceId)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return b0_2.a;
    }
}

/*
 * Click handler that starts the same launcher with one of six inputs chosen by the variant:
 * location permissions, media or CSV type lists, or values from m_2.c.
 */
package app.ui7;

import cf.Unit;
import e.h_2;
import h.c_2;
import h.d_2;
import h.e_2;
import pc.m_2;
import rf.Function0;

public final class PickerRequestAction implements Function0 {
    public final int variant;
    public final h_2 launcher;

    public PickerRequestAction(h_2 launcher, int i) {
        this.variant = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The coarse and fine Android location permission names are both requested in a
                // single launch.
                this.launcher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
                break;
            case 1:
                this.launcher.launch(m_2.c(c_2.a));
                break;
            case 2:
                this.launcher.launch(new String[]{"video/*", "image/*"});
                break;
            case 3:
                // Variant 3 offers four type strings in one array, so a file matching any of them
                // can be picked.
                this.launcher.launch(new String[]{"text/csv", "text/comma-separated-values", "text/plain", "application/vnd.ms-excel"});
                break;
            case 4:
                this.launcher.launch(m_2.c(d_2.a));
                break;
            // Any variant outside 0 to 4 falls to this branch, which uses e_2.a.
            default:
                this.launcher.launch(m_2.c(e_2.a));
                break;
        }
        return Unit.INSTANCE;
    }
}

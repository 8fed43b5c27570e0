/*
 * Hands scope and a newly built androidx.lifecycle.n0_2 to cg.d0_2.v; the n0_2 carries the file
 * saver, a mode-dependent string, the snack controller, the container and the pending state. The
 * two modes differ only in that string: "schedule" for mode 0 and "history" for any other mode.
 */
package app.ui7;

import app.data.SnackController;
import app.screen.AppContainer;
import java.util.List;

public final class NavigateAction implements rf.a_2 {
    public final int mode;
    public final cg.b0_2 scope;
    public final e.h_2 fileSaver;
    public final SnackController snackController;
    public final AppContainer container;
    public final h1.c1_2 pendingState;

    /**
     * Parameter order differs from field order: mode comes first, and snackController comes last.
     */
    public NavigateAction(
            int mode,
            cg.b0_2 scope,
            e.h_2 fileSaver,
            h1.c1_2 pendingState,
            AppContainer container,
            SnackController snackController
    ) {
        this.mode = mode;
        this.scope = scope;
        this.fileSaver = fileSaver;
        this.pendingState = pendingState;
        this.container = container;
        this.snackController = snackController;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Object unit = cf.b0_2.a;
                // reading the field initializes ScheduledPostsKt
                List list = ScheduledPostsKt.statusLabels;
                // The null and the trailing 3 are the same in both branches, as are the null and
                // 14 given to n0_2.
                cg.d0_2.v(
                        scope,
                        null,
                        new androidx.lifecycle.n0_2(
                                fileSaver,
                                "schedule",
                                snackController,
                                container,
                                pendingState,
                                null,
                                14
                        ),
                        3
                );
                return unit;

            default:
                // basePath holds cf.b0_2.a, the same value mode 0 returns.
                Object basePath = cf.b0_2.a;
                // The static read is repeated so that ScheduledPostsKt is initialized before the
                // hand-off in this branch too.
                List list2 = ScheduledPostsKt.statusLabels;
                cg.d0_2.v(
                        scope,
                        null,
                        new androidx.lifecycle.n0_2(
                                fileSaver,
                                "history",
                                snackController,
                                container,
                                pendingState,
                                null,
                                14
                        ),
                        3
                );
                return basePath;
        }
    }
}

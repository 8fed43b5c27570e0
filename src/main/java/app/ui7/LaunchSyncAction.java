/*
 * Builds a CSV export callback for a label and hands it to cg.d0_2.v with the coroutine scope. The
 * callback goes inside an androidx.lifecycle.n0_2 object together with the snack controller,
 * services, a tag string and the label. Kind 0 uses CsvExportCallback mode 1 with the tag "daily".
 * Any other kind uses mode 0 with the tag "content". invoke returns Unit once that call returns.
 */
package app.ui7;

import app.data.SnackController;
import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSyncAction implements Function0 {
    public final int kind;
    public final e.h_2 repository;
    public final String label;
    public final h1.c1_2 flag;
    public final CoroutineScope scope;
    public final SnackController store;
    public final AppContainer services;

    public LaunchSyncAction(
            e.h_2 repository,
            String label,
            h1.c1_2 flag,
            CoroutineScope scope,
            SnackController store,
            AppContainer services,
            int kind) {
        this.kind = kind;
        this.repository = repository;
        this.label = label;
        this.flag = flag;
        this.scope = scope;
        this.store = store;
        this.services = services;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The two branches differ only in the CsvExportCallback mode (1 or 0) and the tag
                // string. A new export kind needs both a mode and a tag.
                CsvExportCallback dailyExport = new CsvExportCallback(this.repository, this.label, this.flag, 1);
                Object statusColors = ScreensKt.statusColors;
                cg.d0_2.v(this.scope, null, new androidx.lifecycle.n0_2(dailyExport, this.store, this.services, "daily", this.label, null, 13), 3);
                return Unit.INSTANCE;
            }
            default: {
                CsvExportCallback contentExport = new CsvExportCallback(this.repository, this.label, this.flag, 0);
                Object statusColors = ScreensKt.statusColors;
                cg.d0_2.v(this.scope, null, new androidx.lifecycle.n0_2(contentExport, this.store, this.services, "content", this.label, null, 13), 3);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Runs one of two actions, selected by a kind value that the chosen constructor fixes. The
 * constructor that takes a SnackController sets kind 1. Kind 1 writes the app lock flag to shared
 * preferences, stores the same value in the settings store's appLockState, and shows a snack
 * saying whether the lock is on or off. The constructor that takes a state sets kind 0. Kind 0 may
 * pass null to the update checker's checkResult.j, depending on the download status and the
 * pending update Info.
 */
package app.ui7;

import android.content.SharedPreferences;
import app.data.SnackController;
import app.screen.AppContainer;
import app.prefs.SettingsStore;
import app.update2.DownloadStatus;
import app.update2.Downloading;
import app.update2.Info;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppLockAction implements Function0 {
    public final int kind;
    public final AppContainer services;
    public final boolean enabled;
    /**
     * Holds a SnackController for kind 1 or the download status state for kind 0. invoke casts it
     * by kind, so pairing the wrong object with a kind throws ClassCastException.
     */
    public final Object callback;

    public AppLockAction(AppContainer services, boolean enabled, SnackController store) {
        this.kind = 1;
        this.services = services;
        this.enabled = enabled;
        this.callback = store;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // callback is read as h1.t2_2 (State; a Kotlin typealias, which Java names by its
                // target) here, so kind 0 must be built with a state of that type.
                androidx.compose.runtime.State holder = (androidx.compose.runtime.State) this.callback;
                // Kind 0 does anything only when enabled is false. Built with enabled true, it
                // just returns Unit.
                if (!this.enabled) {
                    DownloadStatus downloadStatus = (DownloadStatus) holder.getValue();
                    if (!(downloadStatus instanceof Downloading)) {
                        fg.v0_2 checkResult = this.services.uploadWorker.checkResult;
                        Info updateInfo = (Info) checkResult.getValue();
                        // A null Info counts as not forced, so checkResult.j(null) still runs when
                        // there is no update info. A forced update skips the call.
                        if (updateInfo == null || !updateInfo.isForced()) {
                            checkResult.j(null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                SnackController store = (SnackController) this.callback;
                SettingsStore settingsStore = this.services.settingsStore;
                SharedPreferences.Editor editor = ((SharedPreferences) settingsStore.prefs).edit();
                boolean enabled = this.enabled;
                // apply() queues the preference write asynchronously. The in-memory appLockState
                // is set separately on the next line from the same enabled value.
                editor.putBoolean("app_lock", enabled).apply();
                ((h1.k1_2) settingsStore.appLockState).setValue(enabled);
                store.showSnack(enabled ? "App lock is on" : "App lock is off");
                return Unit.INSTANCE;
            }
        }
    }

    public AppLockAction(boolean enabled, AppContainer services, h1.c1_2 state) {
        this.kind = 0;
        this.enabled = enabled;
        this.services = services;
        this.callback = state;
    }
}

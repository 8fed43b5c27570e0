/*
 * Acts on one update Info through the services' UpdateChecker in one of three ways chosen by kind.
 * Kind 0 calls checkResult.k(null, update). Kind 1 passes a SuspendTask variant 4 for the update
 * to cg.d0_2.v with the checker's scope and keeps the returned Job on the checker. Any other kind
 * stores the update's versionCode under "upd_skip" in shared preferences and then calls
 * checkResult.j(null).
 */
package app.ui7;

import android.content.SharedPreferences;
import app.screen.AppContainer;
import app.prefs.SettingsStore;
import app.update.SuspendTask;
import app.update2.Info;
import app.update2.UpdateChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class UpdateAction implements Function0 {
    public final int kind;
    public final AppContainer services;
    public final Info update;

    public UpdateAction(AppContainer services, Info update, int kind) {
        this.kind = kind;
        this.services = services;
        this.update = update;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                UpdateChecker updateChecker = this.services.uploadWorker;
                fg.v0_2 checkResult = updateChecker.checkResult;
                checkResult.k(null, this.update);
                break;
            }
            case 1: {
                UpdateChecker updateChecker = this.services.uploadWorker;
                Job job = updateChecker.job;
                // A new task is created only when there is no job or the stored one is no longer
                // active. Repeated invokes while job.isActive() is true leave the existing job in
                // place.
                if (job == null || !job.isActive()) {
                    updateChecker.job = cg.d0_2.v(updateChecker.scope, null, new SuspendTask(updateChecker, this.update, null, 4), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                UpdateChecker updateChecker = this.services.uploadWorker;
                SettingsStore settings = updateChecker.settings;
                int versionCode = this.update.versionCode;
                ((SharedPreferences) settings.prefs).edit().putInt("upd_skip", versionCode).apply();
                updateChecker.checkResult.j(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click handler that starts an activity-bound task. It resolves the hosting Activity from the
 * stored context, sets the shared loading state to true, clears the shared error state and
 * launches ActivityLaunchTask in the stored coroutine scope. The task receives the same loading,
 * error and result states, along with initialChecked, so it can report progress and outcome
 * through them.
 */
package app.auth3;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.screen.AppContainer;
import app.platform.Spacer;
import coroutines.Launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityLaunch implements Function0 {
    public final Context context;
    public final MutableState error;
    public final boolean initialChecked;
    public final MutableState loading;
    public final AppContainer navigator;
    public final MutableState result;
    public final CoroutineScope scope;

    public ActivityLaunch(Context context, CoroutineScope coroutineScope, MutableState loading, MutableState error, AppContainer appContainer, boolean z, MutableState result) {
        this.context = context;
        this.scope = coroutineScope;
        this.loading = loading;
        this.error = error;
        this.navigator = appContainer;
        this.initialChecked = z;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        Activity activity = Spacer.findActivity(this.context);
        // When no Activity is found, the handler does nothing at all: loading and error keep their
        // old values and no task starts.
        if (activity != null) {
            Boolean boolTrue = Boolean.TRUE;
            MutableState loading = this.loading;
            // Both states are written before the launch, so observers see loading as true and the
            // error as cleared before the task runs.
            loading.setValue(boolTrue);
            MutableState error = this.error;
            error.setValue(null);
            ActivityLaunchTask task = new ActivityLaunchTask(this.navigator, activity, this.initialChecked, this.result, error, loading, null);
            Launcher.launch(this.scope, null, task, 3);
        }
        return Unit.INSTANCE;
    }
}

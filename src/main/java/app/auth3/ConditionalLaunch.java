/*
 * Chooses between two outcomes on each call. When useDirect is true it runs the stored action
 * synchronously on the calling thread; otherwise it launches a DialogTask for the stored dialog
 * state in the stored scope, and the action is not run. The flag is fixed at construction.
 */
package app.auth3;

import app.dialog.DialogState;
import app.dialog.DialogTask;
import coroutines.Launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalLaunch implements Function0 {
    public final Function0 action;
    public final DialogState dialogState;
    public final CoroutineScope scope;
    public final boolean useDirect;

    public ConditionalLaunch(boolean z, Function0 function0, CoroutineScope coroutineScope, DialogState dialogState) {
        this.useDirect = z;
        this.action = function0;
        this.scope = coroutineScope;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        if (useDirect) {
            action.invoke();
        } else {
            Launcher.launch(scope, null, new DialogTask(this.dialogState, null, 3), 3);
        }
        return Unit.INSTANCE;
    }
}

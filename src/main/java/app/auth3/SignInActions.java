/*
 * Each instance stores its constructor's arguments in the same eight fields, so the meaning of
 * argument, callback, scope, state and loading depends on kind. invoke casts those fields back to
 * the types its constructor stored and starts the matching work. That work is an Oauth coroutine
 * for a string argument, an activity-bound SuspendCoroutine, or, for a JSON account object, either
 * a state write or another Oauth coroutine. All launches go through Launcher.launch on the stored
 * CoroutineScope.
 */
package app.auth3;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.data.ActionGate;
import app.data.SnackController;
import app.screen.AppContainer;
import app.json.JsonHelpers;
import app.tasks.Oauth;
import app.ui7.AccountSettingsKt;
import app.platform.Spacer;
import app.work.SuspendCoroutine;
import coroutines.Launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;

/* Sign-in click handlers; kind selects which of the three actions runs. */
public final class SignInActions implements rf.a_2 {
    /**
     * These fields are typed Object because each constructor stores a different type in them.
     * Reading one through another kind's cast would throw ClassCastException.
     */
    public final Object argument;
    public final Object callback;
    public final CoroutineScope context;
    public final int kind;
    public final MutableState loading;
    public final AppContainer navigator;
    public final Object scope;
    public final Object state;

    /**
     * Kind 1 puts the Context in state, the error state in scope, the onResult Function1 in
     * callback and the onDone Function0 in argument.
     */
    public SignInActions(Context context, CoroutineScope coroutineScope, MutableState loading, MutableState error, AppContainer appContainer, Function1 onResult, Function0 onDone) {
        this.kind = 1;
        this.state = context;
        this.context = coroutineScope;
        this.loading = loading;
        this.scope = error;
        this.navigator = appContainer;
        this.callback = onResult;
        this.argument = onDone;
    }

    /**
     * Kind 2 puts the JsonObject in scope, the Context in state, the SnackController in callback
     * and the ActionGate in argument. loading holds the state that may receive a string value.
     */
    public SignInActions(JsonObject jsonObject, MutableState mutableState, CoroutineScope coroutineScope, Context context, AppContainer appContainer, SnackController snackController, ActionGate actionGate) {
        this.kind = 2;
        this.scope = jsonObject;
        this.loading = mutableState;
        this.context = coroutineScope;
        this.state = context;
        this.navigator = appContainer;
        this.callback = snackController;
        this.argument = actionGate;
    }

    /**
     * Kind 0 puts the String in argument and the three extra states in scope, state and callback;
     * all of them are handed on to Oauth unchanged.
     */
    public SignInActions(CoroutineScope coroutineScope, MutableState loading, AppContainer appContainer, String str, MutableState scopeState, MutableState stateValue, MutableState callbackState) {
        this.kind = 0;
        this.context = coroutineScope;
        this.loading = loading;
        this.navigator = appContainer;
        this.argument = str;
        this.scope = scopeState;
        this.state = stateValue;
        this.callback = callbackState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object callback = this.callback;
        Object state = this.state;
        CoroutineScope coroutineScope = this.context;
        Object scope = this.scope;
        switch (kind) {
            case 0: {
                String str = (String) argument;
                MutableState scopeState = (MutableState) scope;
                MutableState stateValue = (MutableState) state;
                MutableState callbackState = (MutableState) callback;
                Boolean boolTrue = Boolean.TRUE;
                MutableState loading = this.loading;
                // Loading is set before the launch, so observers see it before the coroutine runs.
                // This branch leaves any error state as it is.
                loading.setValue(boolTrue);
                Launcher.launch(coroutineScope, null, new Oauth(this.navigator, str, scopeState, stateValue, callbackState, loading, null), 3);
                return unit;
            }
            case 1: {
                Context context = (Context) state;
                MutableState error = (MutableState) scope;
                Function1 onResult = (Function1) callback;
                Function0 onDone = (Function0) argument;
                Activity activity = Spacer.findActivity(context);
                // Without an Activity nothing happens. Otherwise loading turns true and the error
                // is cleared before SuspendCoroutine starts with both states and both callbacks.
                if (activity != null) {
                    Boolean boolTrue = Boolean.TRUE;
                    MutableState loading = this.loading;
                    loading.setValue(boolTrue);
                    error.setValue(null);
                    Launcher.launch(coroutineScope, null, new SuspendCoroutine(this.navigator, activity, onResult, onDone, error, loading, null, 6), 3);
                }
                return unit;
            }
            default: {
                JsonObject jsonObject = (JsonObject) scope;
                Context context = (Context) state;
                SnackController snackController = (SnackController) callback;
                ActionGate actionGate = (ActionGate) argument;
                // An object flagged hasPassword only writes the string "glink" into the state from
                // the second constructor argument, and no coroutine starts. Without the flag, an
                // Oauth coroutine is launched with the Context, navigator, SnackController and
                // ActionGate.
                if (JsonHelpers.hasFlag(jsonObject, "hasPassword")) {
                    List sections = AccountSettingsKt.sections;
                    this.loading.setValue("glink");
                } else {
                    List sections = AccountSettingsKt.sections;
                    Launcher.launch(coroutineScope, null, new Oauth(context, this.navigator, null, snackController, actionGate, null, 8), 3);
                }
                return unit;
            }
        }
    }
}

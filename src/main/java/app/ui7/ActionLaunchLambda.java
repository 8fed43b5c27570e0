/*
 * Runs one of two follow-up tasks behind a reauthentication check when invoked, and returns Unit.
 * Each constructor fixes which task is built by the index it stores, and the two constructors
 * differ only in the order of their arguments. On invoke, the chosen task gets the repository,
 * sourceState and dispatcher, and is passed to AccountSettingsKt.requireReauth along with the
 * gate, targetState and resultState.
 */
package app.ui7;

import app.action.ActionRunner;
import app.data.ActionGate;
import app.data.SnackController;
import app.data.UiActionTask;
import app.screen.AppContainer;
import cf.Unit;
import h1.c1_2;
import rf.Function0;

public final class ActionLaunchLambda implements Function0 {
    public final int index;
    public final AppContainer repository;
    public final c1_2 sourceState;
    public final SnackController dispatcher;
    public final ActionGate listener;
    public final c1_2 targetState;
    public final c1_2 resultState;

    public ActionLaunchLambda(AppContainer appContainer, c1_2 sourceState, SnackController dispatcher, ActionGate gate, c1_2 targetState, c1_2 resultState) {
        // The constructor that takes sourceState before the gate sets index 0, which selects the
        // ActionRunner branch in invoke.
        index = 0;
        this.repository = appContainer;
        this.sourceState = sourceState;
        this.dispatcher = dispatcher;
        this.listener = gate;
        this.targetState = targetState;
        this.resultState = resultState;
    }

    public ActionLaunchLambda(AppContainer appContainer, ActionGate gate, c1_2 sourceState, SnackController dispatcher, c1_2 targetState, c1_2 resultState) {
        index = 1;
        this.repository = appContainer;
        this.listener = gate;
        this.sourceState = sourceState;
        this.dispatcher = dispatcher;
        this.targetState = targetState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // index is final and only ever set to 0 or 1, so this test splits exactly between the two
        // constructors.
        if (index != 0) {
            // This branch also hands the gate to the task, unlike the ActionRunner branch, which
            // gets only the repository, sourceState and dispatcher.
            UiActionTask task = new UiActionTask(this.repository, this.listener, this.sourceState, this.dispatcher, 4);
            AccountSettingsKt.requireReauth(this.listener, this.targetState, this.resultState, task);
        } else {
            ActionRunner runner = new ActionRunner(this.repository, this.sourceState, this.dispatcher, 10);
            AccountSettingsKt.requireReauth(this.listener, this.targetState, this.resultState, runner);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws a save text button whose click action is a RuleSaveAction built from the rule form's state
 * holders and callbacks, and keeps that action across calls. On each invoke it either calls
 * composer.Q() alone, or compares five inputs through the composer. It reuses the stored action
 * unless one of those inputs changed or K() returns h1.n_2.a, then passes the action with an
 * enabled flag to d1.g8_2.i.
 */
package app.ui7;

import app.data.SnackController;
import app.screen.AppContainer;

public final class SearchBarContent implements rf.e_2 {
    public final SnackController snackController;
    public final kotlinx.serialization.json.JsonObject json;
    public final AppContainer container;
    public final rf.a_2 onSuccess;
    public final rf.a_2 onError;
    public final h1.c1_2 nameState;
    public final h1.c1_2 keywordsState;
    public final h1.c1_2 repliesState;
    public final r1.q_2 fileList;
    public final h1.c1_2 maxPerHourState;
    public final h1.c1_2 maxPerDayState;
    public final h1.c1_2 cooldownState;
    public final h1.c1_2 priorityState;
    public final h1.c1_2 snackbarHost;
    public final h1.c1_2 matchModeState;
    public final h1.c1_2 pageScopeState;
    public final h1.c1_2 topLevelOnlyState;

    /**
     * The constructor takes the state holders first and snackController last, the reverse of the
     * field order; because so many parameters are h1.c1_2, swapped arguments still compile.
     */
    public SearchBarContent(h1.c1_2 nameState, h1.c1_2 keywordsState, h1.c1_2 repliesState, h1.c1_2 maxPerHourState, h1.c1_2 maxPerDayState, h1.c1_2 cooldownState, h1.c1_2 priorityState, h1.c1_2 snackbarHost, h1.c1_2 matchModeState, h1.c1_2 pageScopeState, h1.c1_2 topLevelOnlyState, AppContainer container, r1.q_2 fileList, rf.a_2 onSuccess, rf.a_2 onError, kotlinx.serialization.json.JsonObject json, SnackController snackController) {
        this.snackController = snackController;
        this.json = json;
        this.container = container;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.nameState = nameState;
        this.keywordsState = keywordsState;
        this.repliesState = repliesState;
        this.fileList = fileList;
        this.maxPerHourState = maxPerHourState;
        this.maxPerDayState = maxPerDayState;
        this.cooldownState = cooldownState;
        this.priorityState = priorityState;
        this.snackbarHost = snackbarHost;
        this.matchModeState = matchModeState;
        this.pageScopeState = pageScopeState;
        this.topLevelOnlyState = topLevelOnlyState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        // Takes the short path only when the low two bits of the int are 2 and composer.z()
        // returns true: 6 & 3 is 2 and qualifies, while 7 & 3 is 3 and always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            SnackController snackController = this.snackController;
            // Read on every drawing pass, so the button is enabled only while isSending() returns
            // false, and the flag follows that value instead of being fixed at construction.
            boolean enabled = !snackController.isSending();
            composer.X(-1224400529);
            boolean jsonChanged = composer.h(this.json);
            // The non-short-circuit | makes every h and f call run on each pass, even after an
            // earlier one returned true; || would skip the later calls.
            boolean snackChanged = composer.h(snackController) | jsonChanged;
            AppContainer container = this.container;
            boolean changed = snackChanged | composer.h(container);
            rf.a_2 onSuccess = this.onSuccess;
            rf.a_2 onError = this.onError;
            changed |= composer.f(onSuccess);
            boolean follow = changed | composer.f(onError);
            // the remembered save action is rebuilt when any of its inputs changed
            Object rulesLoader = composer.K();
            // Only json, snackController, container, onSuccess and onError are compared; the state
            // holders and fileList are not, so replacing one of those alone keeps the old action.
            if (follow
                    || rulesLoader == h1.n_2.a) {
                RuleSaveAction ruleSaveAction = new RuleSaveAction(
                        this.nameState,
                        this.keywordsState,
                        this.repliesState,
                        this.maxPerHourState,
                        this.maxPerDayState,
                        this.cooldownState,
                        this.priorityState,
                        this.snackbarHost,
                        this.matchModeState,
                        this.pageScopeState,
                        this.topLevelOnlyState,
                        container,
                        this.fileList,
                        onSuccess,
                        onError,
                        this.json,
                        this.snackController
                );
                // The new action is stored with i0 before use, so later passes can return it from
                // K().
                composer.i0(ruleSaveAction);
                rulesLoader = ruleSaveAction;
            }
            rf.a_2 action = (rf.a_2) rulesLoader;
            // p(false) runs once per pass after X(-1224400529), with the lookup of the action
            // between the two calls.
            composer.p(false);
            // Receives the remembered action, the enabled flag and AppIcons.saveTextButton as
            // content; the remaining nulls and the two ints are fixed.
            d1.g8_2.i(
                    action,
                    null,
                    enabled,
                    null,
                    null,
                    null,
                    AppIcons.saveTextButton,
                    composer,
                    805306368, 506
            );
        }
        return cf.b0_2.a;
    }
}

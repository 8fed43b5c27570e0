/*
 * Runs one of six fixed account actions when invoked, chosen by mode. Each action builds an
 * ApiCallCoroutine from the container with a per-mode int, plus a completion object that holds the
 * gate, then hands both to the snack controller. Modes 0 and 1 go through
 * AccountSettingsKt.showConfirmation, and the other modes call sendOnce directly. Every branch
 * returns cf.b0_2.a.
 */
package app.ui7;

import app.data.ActionGate;
import app.data.SnackController;
import app.screen.ApiCallCoroutine;
import app.screen.AppContainer;

public final class DialogAction implements rf.a_2 {
    public final int mode;
    public final AppContainer container;
    public final SnackController snackController;
    public final ActionGate gate;

    /**
     * Java picks this constructor or the next by argument order: gate before snackController gives
     * mode 0, snackController before gate gives mode 1, so reordering arguments at a call site
     * silently changes the action.
     */
    public DialogAction(AppContainer container, ActionGate gate, SnackController snackController) {
        this.mode = 0;
        this.container = container;
        this.gate = gate;
        this.snackController = snackController;
    }

    public DialogAction(AppContainer container, SnackController snackController, ActionGate gate) {
        this.mode = 1;
        this.container = container;
        this.snackController = snackController;
        this.gate = gate;
    }

    /**
     * Takes the mode explicitly; values 0 to 4 select their cases and any other value, for example
     * 5 or -1, runs the default branch.
     */
    public DialogAction(SnackController snackController, AppContainer container, ActionGate gate, int mode) {
        this.mode = mode;
        this.snackController = snackController;
        this.container = container;
        this.gate = gate;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                AppContainer appContainer = container;
                // The null and the int go to ApiCallCoroutine unchanged; the int differs per mode:
                // 1 here, then 5, 15, 14, 18 and 20 in the later branches.
                ApiCallCoroutine fetch = new ApiCallCoroutine(appContainer, null, 1);

                // ActionCallback gets the gate but not the snack controller, unlike
                // ResultMessageHandler in mode 1 and modes 3 to 5, which gets both.
                ActionCallback actionCallback = new ActionCallback(gate, 6);
                AccountSettingsKt.showConfirmation(
                        snackController,
                        "Authenticator turned off",
                        fetch,
                        actionCallback
                );

                return cf.b0_2.a;

            case 1:
                AppContainer appContainer2 = this.container;
                ApiCallCoroutine fetch2 = new ApiCallCoroutine(appContainer2, null, 5);

                ResultMessageHandler resultMessageHandler = new ResultMessageHandler(
                        snackController,
                        gate,
                        2
                );

                // Unlike mode 0, no message text is given; null goes in its place.
                AccountSettingsKt.showConfirmation(
                        snackController,
                        null,
                        fetch2,
                        resultMessageHandler
                );

                return cf.b0_2.a;

            case 2:
                AppContainer appContainer3 = this.container;
                // 12 + 3 evaluates to 15 and 12 + 2 to 14 at compile time, so these are plain
                // constants.
                ApiCallCoroutine fetch3 = new ApiCallCoroutine(appContainer3, null, 12 + 3);

                ActionCallback actionCallback2 = new ActionCallback(gate, 12 + 2);
                snackController.sendOnce("Meta app removed", fetch3, actionCallback2);

                return cf.b0_2.a;

            case 3:
                AppContainer appContainer4 = this.container;
                ApiCallCoroutine fetch4 = new ApiCallCoroutine(appContainer4, null, 7 + 7);
                // This local shadows the field of the same name but holds the same reference, so
                // the calls below behave as if they used the field.
                SnackController snackController = this.snackController;

                ResultMessageHandler resultMessageHandler2 = new ResultMessageHandler(
                        snackController,
                        gate,
                        5
                );
                // Modes 3 and 4 and the default branch differ only in the coroutine int (14, 18,
                // 20) and the handler int (5, 8, 13).
                snackController.sendOnce(null, fetch4, resultMessageHandler2);

                return cf.b0_2.a;

            case 4:
                AppContainer appContainer5 = this.container;
                ApiCallCoroutine fetch5 = new ApiCallCoroutine(appContainer5, null, 14 + 4);
                SnackController snackController2 = this.snackController;

                ResultMessageHandler resultMessageHandler3 = new ResultMessageHandler(
                        snackController2,
                        gate,
                        8
                );
                snackController2.sendOnce(null, fetch5, resultMessageHandler3);

                return cf.b0_2.a;

            // Reached for any mode other than 0 to 4.
            default:
                AppContainer appContainer6 = this.container;
                ApiCallCoroutine fetch6 = new ApiCallCoroutine(appContainer6, null, 15 + 5);
                SnackController snackController3 = this.snackController;

                ResultMessageHandler resultMessageHandler4 = new ResultMessageHandler(
                        snackController3,
                        gate,
                        13
                );
                snackController3.sendOnce(null, fetch6, resultMessageHandler4);

                return cf.b0_2.a;
        }
    }
}

/*
 * Runs one of twelve actions on the captured JSON object, chosen by index, and returns Unit. Each
 * branch builds an ApiCallCoroutine from the repository, the object and a mode of its own, then
 * hands it on with a callback that holds the gate. Branches 0 and 1 go through
 * AccountSettingsKt.showConfirmation. Branches 2, 3, 6 and 9 send with no text and a
 * ResultMessageHandler. The rest send a fixed snackbar text with an ActionCallback.
 */
package app.ui7;

import app.data.ActionGate;
import app.data.SnackController;
import app.screen.AppContainer;
import cf.Unit;
import rf.Function0;
import kotlinx.serialization.json.JsonObject;

public final class NotificationActionLambda implements Function0 {
    /**
     * Each value from 0 to 10 has its own case; every other value, negatives included, runs the
     * default branch.
     */
    public final int index;
    public final AppContainer repository;
    public final JsonObject note;
    public final ActionGate listener;
    public final SnackController dispatcher;

    /**
     * Both constructors set the same five fields and differ only in parameter order; this one
     * takes the repository first.
     */
    public NotificationActionLambda(AppContainer appContainer, JsonObject jsonObject, ActionGate gate, SnackController dispatcher, int i) {
        this.index = i;
        this.repository = appContainer;
        this.note = jsonObject;
        this.listener = gate;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // The case index and the mode given to ApiCallCoroutine are separate numbers: case
                // 0 passes 0, but case 2 passes 7 and case 3 passes 4.
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 0);
                ActionCallback caller = new ActionCallback(this.listener, 7);
                // Cases 0 and 1 alone route through AccountSettingsKt.showConfirmation with the
                // dispatcher instead of calling sendOnce directly.
                AccountSettingsKt.showConfirmation(this.dispatcher, "Passkey removed", call, caller);
                break;
            }
            case 1: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 1);
                ActionCallback caller = new ActionCallback(this.listener, 8);
                AccountSettingsKt.showConfirmation(this.dispatcher, "Session ended", call, caller);
                break;
            }
            case 2: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 7);
                SnackController dispatcher = this.dispatcher;
                // No fixed text is sent here; the ResultMessageHandler receives the dispatcher as
                // well as the gate, and cases 3, 6 and 9 repeat this shape with handler numbers 6,
                // 9 and 16.
                dispatcher.sendOnce(null, call, new ResultMessageHandler(dispatcher, this.listener, 4));
                break;
            }
            case 3: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 4);
                SnackController dispatcher = this.dispatcher;
                dispatcher.sendOnce(null, call, new ResultMessageHandler(dispatcher, this.listener, 6));
                break;
            }
            case 4: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 6);
                ActionCallback caller = new ActionCallback(this.listener, 16);
                // From here on, branches with a fixed text call sendOnce directly, each pairing
                // its own message with an ActionCallback number.
                this.dispatcher.sendOnce("Link revoked", call, caller);
                break;
            }
            case 5: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 9);
                ActionCallback caller = new ActionCallback(this.listener, 19);
                this.dispatcher.sendOnce("Rule deleted", call, caller);
                break;
            }
            case 6: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 8);
                SnackController dispatcher = this.dispatcher;
                dispatcher.sendOnce(null, call, new ResultMessageHandler(dispatcher, this.listener, 9));
                break;
            }
            case 7: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 10);
                ActionCallback caller = new ActionCallback(this.listener, 29);
                this.dispatcher.sendOnce("Enabled for posting", call, caller);
                break;
            }
            case 8: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 11);
                // Indexes 8, 10 and the default refresh the gate with ActionCallback as the
                // others do.
                ActionCallback caller = new ActionCallback(this.listener, 0);
                this.dispatcher.sendOnce("Not a destination any more", call, caller);
                break;
            }
            case 9: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 12);
                SnackController dispatcher = this.dispatcher;
                dispatcher.sendOnce(null, call, new ResultMessageHandler(dispatcher, this.listener, 16));
                break;
            }
            case 10: {
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 13);
                ActionCallback caller = new ActionCallback(this.listener, 6);
                this.dispatcher.sendOnce("Unscheduled", call, caller);
                break;
            }
            default: {
                // Covers index 11 and any out-of-range value, using mode 14 and callback number 5.
                ApiCallCoroutine call = new ApiCallCoroutine(this.repository, this.note, null, 14);
                ActionCallback caller = new ActionCallback(this.listener, 5);
                this.dispatcher.sendOnce("Back in the queue", call, caller);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same fields as the first constructor, with the dispatcher moved to the front.
     */
    public NotificationActionLambda(SnackController dispatcher, AppContainer appContainer, JsonObject jsonObject, ActionGate gate, int i) {
        this.index = i;
        this.dispatcher = dispatcher;
        this.repository = appContainer;
        this.note = jsonObject;
        this.listener = gate;
    }
}

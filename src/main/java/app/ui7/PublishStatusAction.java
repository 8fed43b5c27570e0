/*
 * Sends a one-shot request through the snack controller's sendOnce, along with a message and a
 * RefreshOnResult built from the navigator and refresher. Kind 0 builds ApiRequestContinuation2
 * variant 20 for the stored message and shows "Will publish within ~2 minutes" with
 * RefreshOnResult mode 1. Any other kind uses variant 21 with "Back in the queue" and mode 2.
 */
package app.ui7;

import app.data.ActionGate;
import app.data.SnackController;
import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PublishStatusAction implements Function0 {
    public final int kind;
    public final SnackController store;
    public final AppContainer services;
    public final String message;
    public final r1.q_2 navigator;
    public final ActionGate refresher;

    public PublishStatusAction(SnackController store, AppContainer services, String message, r1.q_2 navigator, ActionGate refresher, int kind) {
        this.kind = kind;
        this.store = store;
        this.services = services;
        this.message = message;
        this.navigator = navigator;
        this.refresher = refresher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The request variant, the snack text and the RefreshOnResult mode change together
                // per branch. Kind 0 pairs 20 with mode 1; the default pairs 21 with mode 2.
                ApiRequestContinuation2 publishRequest = new ApiRequestContinuation2(this.services, this.message, null, 20);
                RefreshOnResult refreshOnResult = new RefreshOnResult(this.navigator, this.refresher, 1);
                this.store.sendOnce("Will publish within ~2 minutes", publishRequest, refreshOnResult);
                break;
            }
            default: {
                ApiRequestContinuation2 requeueRequest = new ApiRequestContinuation2(this.services, this.message, null, 21);
                RefreshOnResult refreshOnResult = new RefreshOnResult(this.navigator, this.refresher, 2);
                this.store.sendOnce("Back in the queue", requeueRequest, refreshOnResult);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

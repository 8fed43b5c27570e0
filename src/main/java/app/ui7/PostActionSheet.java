/*
 * Click handler that sends one API request through the host's sendOnce, built from state and
 * value, with a result handler tied to the host and the repository gate. The variant picks the
 * codes.
 */
package app.ui7;

import app.data.ActionGate;
import app.data.SnackController;
import app.screen.AppContainer;
import cf.Unit;
import rf.Function0;

public final class PostActionSheet implements Function0 {
    public final int variant;
    public final SnackController host;
    public final AppContainer state;
    public final String value;
    public final ActionGate repository;

    public PostActionSheet(SnackController snackController, AppContainer appContainer, String str, ActionGate actionGate, int i) {
        this.variant = i;
        this.host = snackController;
        this.state = appContainer;
        this.value = str;
        this.repository = actionGate;
    }

    @Override
    public final Object invoke() {
        // Codes by variant: 0 is request 1 with handler 11, 1 is 2 with 10, 3 is 12 with 14, and
        // any other value is 14 with 15.
        switch (this.variant) {
            case 0:
                this.host.sendOnce(null, new ApiRequestContinuation2(this.state, this.value, null, 1), new ResultMessageHandler(this.host, this.repository, 11));
                break;
            case 1:
                this.host.sendOnce(null, new ApiRequestContinuation2(this.state, this.value, null, 2), new ResultMessageHandler(this.host, this.repository, 10));
                break;
            case 2:
                // Only variant 2 passes a message, and it answers with ActionCallback code 28 on
                // the gate instead of a ResultMessageHandler.
                this.host.sendOnce("Paused – scheduled posts wait until you resume", new ApiRequestContinuation2(this.state, this.value, null, 10), new ActionCallback(this.repository, 28));
                break;
            case 3:
                this.host.sendOnce(null, new ApiRequestContinuation2(this.state, this.value, null, 12), new ResultMessageHandler(this.host, this.repository, 14));
                break;
            default:
                this.host.sendOnce(null, new ApiRequestContinuation2(this.state, this.value, null, 14), new ResultMessageHandler(this.host, this.repository, 15));
                break;
        }
        return Unit.INSTANCE;
    }
}

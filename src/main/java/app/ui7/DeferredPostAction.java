/*
 * Click handler that calls sendOnce on the host with no message, an ApiRequestContinuation2 over
 * state and text, and a StateSetter on sink. The variant picks the two codes passed to those
 * objects.
 */
package app.ui7;

import app.data.SnackController;
import app.screen.AppContainer;
import cf.Unit;
import h1.MutableState;
import rf.Function0;

public final class DeferredPostAction implements Function0 {
    public final int variant;
    public final SnackController host;
    public final AppContainer state;
    public final String text;
    public final MutableState sink;

    /**
     * The variant comes last in the parameter list, so callers pass it as the fifth argument.
     */
    public DeferredPostAction(SnackController snackController, AppContainer appContainer, String str, MutableState mutableState, int i) {
        this.variant = i;
        this.host = snackController;
        this.state = appContainer;
        this.text = str;
        this.sink = mutableState;
    }

    @Override
    public final Object invoke() {
        // Codes by variant: 0 uses 6 and 9, 1 uses 7 and 11, and any other value uses 17 and 22.
        switch (this.variant) {
            case 0:
                this.host.sendOnce(null, new ApiRequestContinuation2(this.state, this.text, null, 6), new StateSetter(this.sink, 9));
                break;
            case 1:
                this.host.sendOnce(null, new ApiRequestContinuation2(this.state, this.text, null, 7), new StateSetter(this.sink, 11));
                break;
            default:
                this.host.sendOnce(null, new ApiRequestContinuation2(this.state, this.text, null, 17), new StateSetter(this.sink, 22));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * No-argument action that sends a one-time snackbar message through the stored SnackController.
 * Each message is paired with a ReelRequest for the stored container, reel id and reel JSON, and
 * with an ActionCallback wrapping onDone.
 */
package app.ui7;

import app.data.SnackController;
import app.screen.AppContainer;
import app.callbacks.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReelActionLambda implements Function0 {
    public final int variant;
    public final SnackController snackController;
    public final AppContainer container;
    public final String reelId;
    public final kotlinx.serialization.json.JsonObject reel;
    public final Function0 onDone;

    public ReelActionLambda(SnackController snackController, AppContainer container, String reelId, kotlinx.serialization.json.JsonObject reel, Function0<Unit> onDone, int variant) {
        this.variant = variant;
        this.snackController = snackController;
        this.container = container;
        this.reelId = reelId;
        this.reel = reel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The variant picks the text and the numeric codes handed on: 0 gives "Reel deleted" with
        // ReelRequest code 4 and ActionCallback code 5, 1 gives "Publishing ID changed" with 2 and
        // 6, and any other value gives "Checked with Facebook" with 3 and 7.
        switch (this.variant) {
            case 0:
                this.snackController.sendOnce("Reel deleted", new ReelRequest(this.container, this.reelId, this.reel, null, 4), new ActionCallback(this.onDone, 5));
                break;
            case 1:
                this.snackController.sendOnce("Publishing ID changed", new ReelRequest(this.container, this.reelId, this.reel, null, 2), new ActionCallback(this.onDone, 6));
                break;
            default:
                this.snackController.sendOnce("Checked with Facebook", new ReelRequest(this.container, this.reelId, this.reel, null, 3), new ActionCallback(this.onDone, 7));
                break;
        }
        return Unit.INSTANCE;
    }
}

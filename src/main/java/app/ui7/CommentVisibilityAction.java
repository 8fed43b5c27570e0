/*
 * Runs one of four comment actions, chosen by kind. Each action builds a ReelRequest from the
 * repository, key and comment with its own trailing mode value. It pairs that request with a
 * callback that holds the gate, and passes both to snackController.sendOnce along with a message.
 * The five-argument constructor always selects the visibility toggle (kind 2); the six-argument
 * constructor lets the caller pick any kind.
 */
package app.ui7;

import app.data.ActionGate;
import app.data.SnackController;
import app.json.JsonKt;
import app.screen.AppContainer;
import cf.Unit;
import rf.Function0;
import kotlinx.serialization.json.JsonObject;

public final class CommentVisibilityAction implements Function0 {
    /**
     * Kinds 0 and 1 both show "Removed" with an ActionCallback, 2 toggles visibility, and any
     * other value, negatives included, falls through to the delete branch.
     */
    public final int kind;
    public final SnackController snackController;
    public final JsonObject comment;
    public final AppContainer repository;
    public final String key;
    public final ActionGate gate;

    public CommentVisibilityAction(AppContainer repository, String key, JsonObject comment, ActionGate gate, SnackController snackController) {
        // Delegates with snackController moved to the front and kind fixed at 2, so this entry
        // point can only build the visibility toggle.
        this(snackController, repository, key, comment, gate, 2);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ReelRequest call = new ReelRequest(this.repository, this.key, this.comment, null, 0);
                ActionCallback callback = new ActionCallback(this.gate, 23);
                this.snackController.sendOnce("Removed", call, callback);
                break;
            }
            case 1: {
                ReelRequest call = new ReelRequest(this.repository, this.key, this.comment, null, 1);
                ActionCallback callback = new ActionCallback(this.gate, 24);
                this.snackController.sendOnce("Removed", call, callback);
                break;
            }
            case 2: {
                JsonObject comment = this.comment;
                // The message describes the state after toggling
                String str = JsonKt.getBoolean(comment, "is_hidden") ? "Comment shown" : "Comment hidden";
                ReelRequest call = new ReelRequest(this.repository, this.key, comment, null, 5);
                // The toggle and delete branches use PageListContent3 callbacks (1 and 2) instead
                // of the ActionCallback used by the two removal branches.
                PageListContent3 callback = new PageListContent3(this.gate, 1);
                this.snackController.sendOnce(str, call, callback);
                break;
            }
            // Reached for kind 3 and for any value outside 0 to 2.
            default: {
                ReelRequest call = new ReelRequest(this.repository, this.key, this.comment, null, 6);
                PageListContent3 callback = new PageListContent3(this.gate, 2);
                this.snackController.sendOnce("Comment deleted", call, callback);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the fields only and does not range-check kind, so an unexpected value still runs the
     * delete branch.
     */
    public CommentVisibilityAction(SnackController snackController, AppContainer repository, String key, JsonObject comment, ActionGate gate, int kind) {
        this.kind = kind;
        this.snackController = snackController;
        this.repository = repository;
        this.key = key;
        this.comment = comment;
        this.gate = gate;
    }
}

/*
 * Stores the chosen item's id, or null when all is set, into selectedId. For a single item whose
 * unread count is above zero, it also sends one API call over that item through the host.
 */
package app.ui7;

import app.data.SnackController;
import app.nav.dispatch.LambdaDispatcher;
import app.screen.AppContainer;
import cf.Unit;
import ch.JsonKt;
import h1.MutableState;
import java.util.List;
import rf.Function0;
import kotlinx.serialization.json.JsonObject;

public final class SelectNotificationAction implements Function0 {
    public final boolean all;
    public final JsonObject item;
    public final SnackController host;
    public final MutableState selectedId;
    public final AppContainer state;

    public SelectNotificationAction(boolean z, JsonObject jsonObject, SnackController snackController, MutableState mutableState, AppContainer appContainer) {
        this.all = z;
        this.item = jsonObject;
        this.host = snackController;
        this.selectedId = mutableState;
        this.state = appContainer;
    }

    @Override
    public final Object invoke() {
        boolean isAll = this.all;
        JsonObject it = this.item;
        String str = "";
        // With all set the id is null. Otherwise a missing "id" becomes the empty string, so null
        // and "" stay distinct in selectedId.
        String id = isAll ? null : JsonKt.getString(it, "id");
        if (!isAll && id == null) {
            id = str;
        }
        List items = AccountSettingsKt.items;
        this.selectedId.setValue(id);
        // The selection is written before the request is sent, and with all set no request is
        // made, whatever the item holds.
        if (!isAll && JsonKt.getLong(it, "unread") > 0) {
            SnackController snackController = this.host;
            snackController.sendOnce(null, new ApiCallCoroutine(this.state, it, null, 3), new LambdaDispatcher(26));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Receives a toggle value and passes a PreferenceUpdateRequest for the stored key and that value
 * to sendOnce, with the message "Saved" and an ActionCallback wrapping onDone. Kind 0 uses request
 * variant 3 with callback mode 9. Any other kind uses variant 4 with mode 10.
 */
package app.ui7;

import app.callbacks.ActionCallback;
import app.data.SnackController;
import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveToggleHandler implements Function1 {
    public final int kind;
    public final SnackController store;
    public final AppContainer services;
    public final String key;
    public final Function0 onDone;

    public SaveToggleHandler(SnackController store, AppContainer services, String key, Function0 onDone, int kind) {
        this.kind = kind;
        this.store = store;
        this.services = services;
        this.key = key;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one, so callers must pass a Boolean.
        boolean value = (Boolean) obj;
        switch (this.kind) {
            case 0: {
                PreferenceUpdateRequest request = new PreferenceUpdateRequest(this.services, this.key, value, null, 3);
                ActionCallback callback = new ActionCallback(this.onDone, 9);
                this.store.sendOnce("Saved", request, callback);
                break;
            }
            default: {
                // Each invoke builds a new request and callback pair, so two quick toggles produce
                // two separate sendOnce calls.
                PreferenceUpdateRequest request = new PreferenceUpdateRequest(this.services, this.key, value, null, 4);
                ActionCallback callback = new ActionCallback(this.onDone, 10);
                this.store.sendOnce("Saved", request, callback);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

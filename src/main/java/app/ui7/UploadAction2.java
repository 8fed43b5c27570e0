/*
 * Click handler that stores value in the container's stateHolder and then calls the callback with
 * a mode string, clearing pendingQueue first for some variants.
 */
package app.ui7;

import app.screen.AppContainer;
import cf.Unit;
import rf.Function0;
import rf.Function1;

public final class UploadAction2 implements Function0 {
    public final int variant;
    public final AppContainer state;
    public final String value;
    public final Function1 callback;

    public UploadAction2(int i, AppContainer appContainer, String str, Function1 function1) {
        this.variant = i;
        this.state = appContainer;
        this.value = str;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Variant 0 keeps pendingQueue and sends "upload", 1 clears it and sends "upload", and any
        // other value clears it and sends "bulk".
        switch (this.variant) {
            case 0:
                this.state.stateHolder.setValue(this.value);
                // The value is set before the callback runs, so the callback already finds it in
                // stateHolder.
                this.callback.invoke("upload");
                break;
            case 1:
                AppContainer appContainer = this.state;
                appContainer.pendingQueue.clear();
                appContainer.stateHolder.setValue(this.value);
                this.callback.invoke("upload");
                break;
            default:
                AppContainer appContainer2 = this.state;
                appContainer2.pendingQueue.clear();
                appContainer2.stateHolder.setValue(this.value);
                this.callback.invoke("bulk");
                break;
        }
        return Unit.INSTANCE;
    }
}

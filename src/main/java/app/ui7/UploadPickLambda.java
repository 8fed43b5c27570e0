/*
 * Action that clears the container's stateHolder to null and then invokes onPick with a mode
 * string, "bulk" for variant 0 and "upload" for any other variant.
 */
package app.ui7;

import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UploadPickLambda implements Function0 {
    public final int variant;
    public final AppContainer container;
    public final Function1 onPick;

    public UploadPickLambda(AppContainer container, Function1<? super String, Unit> onPick, int variant) {
        this.variant = variant;
        this.container = container;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // stateHolder is cleared before onPick runs, so code reached from onPick already
                // sees null there.
                this.container.stateHolder.setValue(null);
                this.onPick.invoke("bulk");
                break;
            default:
                this.container.stateHolder.setValue(null);
                this.onPick.invoke("upload");
                break;
        }
        return Unit.INSTANCE;
    }
}

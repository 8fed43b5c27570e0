/*
 * Puts a state holder back to a reset value, then calls closer.updateEnabled(true). Kind 0 stores
 * false and any other kind stores null.
 */
package app.ui7;

import app.data.ActionGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final ActionGate closer;
    public final h1.c1_2 flag;

    public DismissAction(ActionGate closer, h1.c1_2 flag, int kind) {
        this.kind = kind;
        this.closer = closer;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                this.closer.updateEnabled(true);
                break;
            default:
                // Code that reads this state as a Boolean must handle the null stored by non-zero
                // kinds.
                this.flag.setValue(null);
                this.closer.updateEnabled(true);
                break;
        }
        return Unit.INSTANCE;
    }
}

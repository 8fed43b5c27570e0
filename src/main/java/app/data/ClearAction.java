/*
 * Empties the stored r1.q_2 list when invoked and returns Unit. The kind field selects a switch
 * branch, but every kind, known or unknown, ends in the same clear() call.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAction implements Function0 {
    public final int kind;
    public final r1.q_2 list;

    public ClearAction(r1.q_2 list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.list.clear();
                break;
            default:
                this.list.clear();
                break;
        }
        return Unit.INSTANCE;
    }
}

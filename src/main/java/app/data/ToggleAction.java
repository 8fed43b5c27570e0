/*
 * Switches an ActionGate on or off through updateEnabled, and the value depends only on kind.
 * Kinds 1, 2 and 4 pass false; kinds 0, 3 and 5 to 10, and any kind outside 0 to 10, pass true.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final ActionGate gate;

    public ToggleAction(ActionGate gate, int kind) {
        this.kind = kind;
        this.gate = gate;
    }

    @Override
    public final Object invoke() {
        // Several branches make identical calls, so changing the value for one kind does not
        // affect the others that share it. A new kind added without a case is enabled by the
        // default branch.
        switch (this.kind) {
            case 0:
                this.gate.updateEnabled(true);
                break;
            case 1:
                this.gate.updateEnabled(false);
                break;
            case 2:
                this.gate.updateEnabled(false);
                break;
            case 3:
                this.gate.updateEnabled(true);
                break;
            case 4:
                this.gate.updateEnabled(false);
                break;
            case 5:
                this.gate.updateEnabled(true);
                break;
            case 6:
                this.gate.updateEnabled(true);
                break;
            case 7:
                this.gate.updateEnabled(true);
                break;
            case 8:
                this.gate.updateEnabled(true);
                break;
            case 9:
                this.gate.updateEnabled(true);
                break;
            case 10:
                this.gate.updateEnabled(true);
                break;
            default:
                this.gate.updateEnabled(true);
                break;
        }
        return Unit.INSTANCE;
    }
}

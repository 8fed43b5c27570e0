/*
 * Click handler that calls AccountSettingsKt.requireReauth with the gate, both states and a
 * ResetStateLambda over first whose code depends on the variant.
 */
package app.ui7;

import cf.Unit;
import h1.MutableState;
import app.data.ActionGate;
import rf.Function0;

public final class LoadSetupAction implements Function0 {
    public final int variant;
    public final MutableState first;
    public final ActionGate source;
    public final MutableState second;

    public LoadSetupAction(MutableState mutableState, ActionGate actionGate, MutableState mutableState2, int i) {
        this.variant = i;
        this.first = mutableState;
        this.source = actionGate;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Variant 0 uses code 18 and any other uses 20, and nothing else differs. requireReauth
        // receives second before first, and the reset lambda wraps first in both branches.
        switch (this.variant) {
            case 0:
                ActionGate actionGate = this.source;
                MutableState mutableState = this.first;
                AccountSettingsKt.requireReauth(actionGate, this.second, mutableState, new ResetStateLambda(mutableState, 18));
                break;
            default:
                ActionGate actionGate2 = this.source;
                MutableState mutableState2 = this.first;
                AccountSettingsKt.requireReauth(actionGate2, this.second, mutableState2, new ResetStateLambda(mutableState2, 20));
                break;
        }
        return Unit.INSTANCE;
    }
}

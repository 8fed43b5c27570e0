/*
 * Coroutine body that acts only when enabledState holds true: it sets the state to false and then
 * calls updateEnabled(true) on the ActionGate. If the state is already false nothing changes, so a
 * second run has no effect. invoke first builds a fresh instance through j with the given
 * continuation, keeping the same gate, state and mode, and then runs l on that copy. Both modes
 * take the same state and gate steps.
 */
package app.ui7;

import java.util.List;

import app.data.ActionGate;

public final class ToggleResumeAction extends jf.i_2 implements rf.e_2 {
    public final int mode;
    public final ActionGate controller;
    public final h1.c1_2 enabledState;

    public ToggleResumeAction(ActionGate actionGate, h1.c1_2 mutableState, gf.c_2 continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.controller = actionGate;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The arguments are swapped on the way to j: obj2 is the continuation and obj the
                // receiver.
                return ((ToggleResumeAction) j((gf.c_2) obj2, (cg.b0_2) obj)).l(cf.b0_2.a);
            default:
                return ((ToggleResumeAction) j((gf.c_2) obj2, (cg.b0_2) obj)).l(cf.b0_2.a);
        }
    }

    @Override
    public final gf.c_2 j(gf.c_2 continuation, Object obj) {
        switch (this.mode) {
            case 0:
                // The copy keeps this mode, so l takes the same branch.
                return new ToggleResumeAction(this.controller, this.enabledState, continuation, 0);
            default:
                return new ToggleResumeAction(this.controller, this.enabledState, continuation, 1);
        }
    }

    @Override
    public final Object l(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = cf.b0_2.a;
        ActionGate actionGate = this.controller;
        h1.c1_2 mutableState = this.enabledState;
        switch (i) {
            case 0: {
                cf.a_2.e(obj);
                List items = SharedLists.items;
                // The state must hold a Boolean; any other value fails the cast, and null fails
                // unboxing.
                if (((Boolean) mutableState.getValue())) {
                    mutableState.setValue(Boolean.FALSE);
                    actionGate.updateEnabled(true);
                }
                return unit;
            }
            default:
                cf.a_2.e(obj);
                // The state is cleared before the gate is updated, so each true value triggers
                // updateEnabled(true) only once.
                if (((Boolean) mutableState.getValue())) {
                    mutableState.setValue(Boolean.FALSE);
                    actionGate.updateEnabled(true);
                }
                return unit;
        }
    }
}

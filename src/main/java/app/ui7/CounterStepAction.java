/*
 * Click handler whose variant decides how it steps the value behind counter through f() and h(),
 * setting listener to null whenever h is called.
 */
package app.ui7;

import kotlin.Unit;
import h1.MutableState;
import rf.Function0;

public final class CounterStepAction implements Function0 {
    public final int variant;
    public final MutableState listener;
    public final h1.h1_2 counter;

    public CounterStepAction(int i, MutableState mutableState, h1.h1_2 stateHolder) {
        this.variant = i;
        this.counter = stateHolder;
        this.listener = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.listener;
        h1.h1_2 stateHolder = this.counter;
        // Variants 0 and 1 call h with f() minus one or plus one, with no limit.
        switch (i) {
            case 0:
                Object defaults = ScreensKt.statusColors;
                stateHolder.h(stateHolder.f() - 1);
                mutableState.setValue(null);
                return unit;
            case 1:
                Object defaults2 = ScreensKt.statusColors;
                stateHolder.h(stateHolder.f() + 1);
                mutableState.setValue(null);
                return unit;
            // Variant 2 steps down only while f() is above 1: f() = 2 gives h(1), and f() = 1 does
            // nothing and leaves listener unchanged.
            case 2:
                if (stateHolder.f() > 1) {
                    stateHolder.h(stateHolder.f() - 1);
                    mutableState.setValue(null);
                }
                return unit;
            // Any variant other than 0 to 2 steps up only while f() is below 12: f() = 11 gives
            // h(12), and f() = 12 does nothing.
            default:
                if (stateHolder.f() < 12) {
                    stateHolder.h(stateHolder.f() + 1);
                    mutableState.setValue(null);
                }
                return unit;
        }
    }
}

/*
 * Compose content lambda: invoking it with a Composer draws ScreenComponents.WeightedBars from the
 * stored items and ratio, and the second argument is not read.
 */
package app.ui7;

import app.screens.ScreenComponents;
import cf.Unit;
import h1.Composer;
import java.util.ArrayList;
import rf.Function2;

public final class ChipRowBinder implements Function2 {
    public final ArrayList items;
    public final float ratio;

    public ChipRowBinder(ArrayList arrayList, float f, int i) {
        this.items = arrayList;
        this.ratio = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Changed flags are built from the constant 1, not from anything passed to the
        // constructor.
        ScreenComponents.WeightedBars(this.items, this.ratio, composer, h1.c_2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Draws ui.JsonKt.WeightedLabel from a stored label and float size, with the flags made by passing
 * changed | 1 through h1.c_2.C.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String label;
    public final float size;
    public final int changed;

    public TextLambda(String label, float size, int changed) {
        this.label = label;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        int flags = h1.c_2.C(this.changed | 1);
        ui.JsonKt.WeightedLabel(this.label, this.size, composer, flags);
        return Unit.INSTANCE;
    }
}

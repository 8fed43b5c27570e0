/*
 * Draws UiWidgets.CaptionText from a stored string, passing changed | 1 through h1.c_2.C and
 * forwarding defaults unchanged; the second invoke argument only has to be a Number.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedTextLambda implements Function2 {
    public final String text;
    public final int changed;
    public final int defaults;

    public SizedTextLambda(String text, int changed, int defaults) {
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        int flags = h1.c_2.C(this.changed | 1);
        UiWidgets.CaptionText(this.text, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of one UiWidgets.SwitchRow call so the row can be drawn later through the
 * two-argument Function2 interface. invoke casts its first argument to h1.t_2 and reads the second
 * as a Number only to discard it, so a non-Number second argument throws ClassCastException.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final String title;
    public final boolean checked;
    public final String subtitle;
    public final Function2 content;
    public final Function1 onCheckedChange;
    public final int changed;
    public final int defaults;

    public ActionLambda(String title, boolean checked, String subtitle, Function2 content, Function1 onCheckedChange, int changed, int defaults) {
        this.title = title;
        this.checked = checked;
        this.subtitle = subtitle;
        this.content = content;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        // The stored changed value gets its lowest bit set before it goes to h1.c_2.C; for changed
        // = 4 the value passed on is 5. The defaults value is passed on unchanged.
        int flags = h1.c_2.C(this.changed | 1);
        UiWidgets.SwitchRow(this.title, this.checked, this.subtitle, this.content, this.onCheckedChange, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

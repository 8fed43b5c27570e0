/*
 * Holds the arguments of one UiWidgets.ChoiceDialog call and replays them when invoked as a
 * Function2. The title, option list, selected and extra strings, and the dismiss and select
 * callbacks are all fixed at construction, so a new instance is needed for each new set of
 * options.
 */
package app.data;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String title;
    public final List options;
    public final String selected;
    public final String extra;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    public ContentLambda(String title, List options, String selected, String extra, Function0 onDismiss, Function1 onSelect, int changed, int defaults) {
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.extra = extra;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        // changed | 1 always has its lowest bit set; for changed = 0 the value passed to h1.c_2.C
        // is 1, for changed = 7 it stays 7.
        int flags = h1.c_2.C(this.changed | 1);
        UiWidgets.ChoiceDialog(this.title, this.options, this.selected, this.extra, this.onDismiss, this.onSelect, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

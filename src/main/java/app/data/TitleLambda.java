package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final String title;
    public final String text;
    public final int changed;
    public final int defaults;

    /**
     * The two ints come first and the strings last, with title before text; swapping title and
     * text at a call site still compiles.
     */
    public TitleLambda(int changed, int defaults, String title, String text) {
        this.title = title;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        int flags = h1.c_2.C(this.changed | 1);
        // Both the title and the text go to TitledText together with changed | 1 passed through
        // h1.c_2.C and defaults.
        UiWidgets.TitledText(this.title, this.text, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

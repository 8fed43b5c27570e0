/*
 * Draws a single text with one of three UiWidgets styles. Kind 0 uses SectionHeader, kind 1
 * HintText, and any other kind BodyText. Each branch builds its own flags from changed | 1 and
 * passes the same stored text.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int changed;

    public TextStyleLambda(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int flags = h1.c_2.C(this.changed | 1);
                UiWidgets.SectionHeader(this.text, composer, flags);
                break;
            case 1:
                int flags2 = h1.c_2.C(this.changed | 1);
                UiWidgets.HintText(this.text, composer, flags2);
                break;
            default:
                int flags3 = h1.c_2.C(this.changed | 1);
                UiWidgets.BodyText(this.text, composer, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}

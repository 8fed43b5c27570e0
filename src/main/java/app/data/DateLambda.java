/*
 * Draws one of two PostingTimesKt fields from a stored label, c1_2 state and Modifier. Kind 0
 * draws DateOrCountField and any other kind draws TimeField, and both receive the same three
 * stored values.
 */
package app.data;

import h1.c1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateLambda implements Function2 {
    public final int kind;
    public final String label;
    public final c1_2 state;
    public final androidx.compose.ui.Modifier modifier;

    public DateLambda(String label, c1_2 state, androidx.compose.ui.Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.label = label;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        // Neither branch uses a stored changed value; the flags come from the fixed constants 49
        // and 55, so every instance of one kind passes the same number.
        switch (i) {
            case 0:
                int flags = h1.c_2.C(49);
                PostingTimesKt.DateOrCountField(this.label, this.state, this.modifier, composer, flags, 0);
                break;
            default:
                int flags2 = h1.c_2.C(55);
                PostingTimesKt.TimeField(this.label, this.state, this.modifier, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}

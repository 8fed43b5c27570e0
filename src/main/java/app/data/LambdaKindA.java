/*
 * Draws one of three ui.JsonKt layouts from the same five stored values: an AppContainer, a title,
 * a subtitle, a float value and changed. The kind fixed at construction selects the layout, and
 * each invoke recomputes its flags from changed.
 */
package app.data;

import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaKindA implements Function2 {
    public final int kind;
    public final AppContainer container;
    public final String title;
    public final String subtitle;
    public final float value;
    public final int changed;

    /**
     * kind comes last in the parameter list but is assigned first; any int is accepted, because
     * values other than 0 and 1 fall through to the cell layout.
     */
    public LambdaKindA(AppContainer container, String title, String subtitle, float value, int changed, int kind) {
        this.kind = kind;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 draws LabeledValueRow, kind 1 LabeledValueColumn, and every other kind
        // LabeledValueCell. All three receive identical arguments, including changed | 1 passed
        // through h1.c_2.C.
        switch (this.kind) {
            case 0:
                h1.t_2 composer = (h1.t_2) obj;
                ((Number) obj2).intValue();
                int flags = h1.c_2.C(this.changed | 1);
                ui.JsonKt.LabeledValueRow(this.container, this.title, this.subtitle, this.value, composer, flags);
                break;
            case 1:
                h1.t_2 composer2 = (h1.t_2) obj;
                ((Number) obj2).intValue();
                int flags2 = h1.c_2.C(this.changed | 1);
                ui.JsonKt.LabeledValueColumn(this.container, this.title, this.subtitle, this.value, composer2, flags2);
                break;
            default:
                h1.t_2 composer3 = (h1.t_2) obj;
                ((Number) obj2).intValue();
                int flags3 = h1.c_2.C(this.changed | 1);
                ui.JsonKt.LabeledValueCell(this.container, this.title, this.subtitle, this.value, composer3, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one UiWidgets.ConfirmDialog call, including the title, text, confirm
 * label, enabled flag and both callbacks, and replays them when invoked as a Function2. The second
 * invoke argument is read as a Number and then dropped, so it has no effect on the dialog.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldLambda implements Function2 {
    public final String title;
    public final String text;
    public final String confirmLabel;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public FieldLambda(String title, String text, String confirmLabel, boolean enabled, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.text = text;
        this.confirmLabel = confirmLabel;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        // Lowest bit forced on: changed = 2 becomes 3 before h1.c_2.C, and defaults is forwarded
        // as it is.
        int flags = h1.c_2.C(this.changed | 1);
        UiWidgets.ConfirmDialog(this.title, this.text, this.confirmLabel, this.enabled, this.onConfirm, this.onDismiss, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of one UiWidgets.StateTextField call: a label, a c1_2 state, a Modifier,
 * the enabled, read-only and single-line flags, and a maximum line count. invoke replays them
 * unchanged apart from the flags. The state object is shared with its creator, so edits made
 * through the field reach the creator's state.
 */
package app.data;

import h1.c1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final String label;
    public final c1_2 state;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public ToggleLambda(String label, c1_2 state, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, boolean singleLine, int maxLines, int changed, int defaults) {
        this.label = label;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        // Only changed is altered, by setting its low bit before h1.c_2.C; maxLines and defaults
        // go through unchanged.
        int flags = h1.c_2.C(this.changed | 1);
        UiWidgets.StateTextField(this.label, this.state, this.modifier, this.enabled, this.readOnly, this.singleLine, this.maxLines, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

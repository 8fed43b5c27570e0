package app.dispatch;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Shrunk name of foundation's RowScopeInstance: a is the instance. */
public final class m1_2 {
    public static final m1_2 a = new m1_2();

    private m1_2() {
    }

    /** weight(weight, fill = true); R8 dropped the constant fill. */
    public Modifier a(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}

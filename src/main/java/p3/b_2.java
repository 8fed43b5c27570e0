package p3;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/** Shrunk name of Compose's ConstraintsKt. */
public final class b_2 {
    private b_2() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Constraints with its defaults: R8 dropped the two maximums, and bits 1 and 4 of [defaults]
     * default the two minimums (the only caller passes 15, every argument defaulted).
     */
    public static long b(int minWidth, int minHeight, int defaults) {
        return ConstraintsKt.Constraints((defaults & 1) != 0 ? 0 : minWidth, Constraints.Infinity,
                (defaults & 4) != 0 ? 0 : minHeight, Constraints.Infinity);
    }
}

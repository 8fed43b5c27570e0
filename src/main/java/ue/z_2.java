package ue;

import androidx.compose.runtime.Composer;

/** Shrunk name of an R8-merged holder of the app's own small composables and helpers. */
public final class z_2 {
    private z_2() {
    }

    /**
     * A radio-option row (RadioOptionRow): label, selected, two optional arguments the callers
     * leave null, and the select callback.
     */
    public static void a(String label, boolean selected, Object modifier, Object description, rf.c_2 onSelect,
                         Composer composer, int changed, int mask) {
        RadioOptionRowKt.RadioOptionRow(label, selected, onSelect, composer, 0);
    }

    /** A count as text with digit grouping: the app's UiWidgets.formatCount. */
    public static String t(long count) {
        return app.data.UiWidgets.formatCount(count);
    }

    /**
     * The helper app/ui4/SuspendTask.kt kind 23 asks about the gate's data before its start-up call;
     * no file shows its body and nothing builds that kind, so it is not written.
     */
    public static Object y(Object value) {
        throw new UnsupportedOperationException("ue.z_2.y");
    }
}

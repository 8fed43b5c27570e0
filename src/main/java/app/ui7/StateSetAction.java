/*
 * Writes true, false or null into a state holder chosen by kind 0 to 15. For any other kind it
 * flips the state's current Boolean.
 */
package app.ui7;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetAction implements Function0 {
    public final int kind;
    public final h1.c1_2 flag;

    public StateSetAction(h1.c1_2 state, int kind) {
        this.kind = kind;
        this.flag = state;
    }

    @Override
    public final Object invoke() {
        // Written value by kind: null for 0, 3, 6, 9, 11, 12, 14 and 15; true for 1, 4, 7 and 13;
        // false for 2, 5, 8 and 10. Kind 16 or above, or any negative kind, toggles.
        switch (this.kind) {
            case 0:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 7: {
                // Kinds 7 and 8 read ScreensKt.statusColors, and kind 13 reads
                // ScheduledPostsKt.statusLabels, before writing. The value written is still the
                // fixed one listed for the kind.
                Object statusColors = ScreensKt.statusColors;
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 8: {
                Object statusColors = ScreensKt.statusColors;
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 13: {
                List statusLabels = ScheduledPostsKt.statusLabels;
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            default:
                // The toggle unboxes the current value. If the state holds null, for example after
                // kind 0, 3 or 6, this throws NullPointerException. A non-Boolean value throws
                // ClassCastException. With true stored it writes false, and with false it writes
                // true.
                this.flag.setValue(!(Boolean) this.flag.getValue());
                return Unit.INSTANCE;
        }
    }
}

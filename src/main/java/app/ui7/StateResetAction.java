/*
 * Writes one fixed value into a state holder chosen by kind, covering kinds 0 to 28 plus a default
 * for any other number. Kinds 0 to 2 go through SettingsScreens.setBooleanState with a primitive
 * boolean. Every later kind calls setValue directly with Boolean.TRUE, Boolean.FALSE or null.
 * Kinds 16 to 23 first call AutoReplyScreens.getMetricLabels().
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final h1.c1_2 flag;

    /**
     * The parameter named state is stored in flag. Kind is not range-checked, so any value outside
     * 0 to 28, negative ones included, takes the default branch and writes false.
     */
    public StateResetAction(h1.c1_2 state, int kind) {
        this.kind = kind;
        this.flag = state;
    }

    @Override
    public final Object invoke() {
        // Written value by kind: true for 1, 6, 7, 16 to 21, 23 and 26; null for 5, 13, 14, 24 and
        // 28; false for 0, 2, every other listed kind, and the default. For example, kind 22
        // writes false even though its neighbours 21 and 23 write true.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 pass a primitive boolean to SettingsScreens.setBooleanState: false,
                // true, false. Moving one of them to setValue changes the write path for that
                // kind.
                SettingsScreens.setBooleanState(this.flag, false);
                return Unit.INSTANCE;
            case 1:
                SettingsScreens.setBooleanState(this.flag, true);
                return Unit.INSTANCE;
            case 2:
                SettingsScreens.setBooleanState(this.flag, false);
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // null is stored here, so code that reads this state as a Boolean must handle
                // null, for example before unboxing it.
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16: {
                // Kinds 16 to 23 each call AutoReplyScreens.getMetricLabels() before writing. Kind
                // 22 is the only one among them that writes false.
                Object metricLabels = AutoReplyScreens.getMetricLabels();
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                Object metricLabels = AutoReplyScreens.getMetricLabels();
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                Object metricLabels = AutoReplyScreens.getMetricLabels();
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19: {
                Object metricLabels = AutoReplyScreens.getMetricLabels();
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 20: {
                Object metricLabels = AutoReplyScreens.getMetricLabels();
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 21: {
                Object metricLabels = AutoReplyScreens.getMetricLabels();
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 22: {
                Object metricLabels = AutoReplyScreens.getMetricLabels();
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 23: {
                Object metricLabels = AutoReplyScreens.getMetricLabels();
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 24:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.flag.setValue(null);
                return Unit.INSTANCE;
            default:
                // The default writes false, so a kind number that is typed wrong still resets the
                // state instead of throwing.
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

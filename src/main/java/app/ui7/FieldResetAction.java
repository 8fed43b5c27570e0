/*
 * Writes to two state holders in one of four fixed ways picked by mode and returns cf.b0_2.a every
 * time.
 */
package app.ui7;

public final class FieldResetAction implements rf.a_2 {
    public final int mode;
    public final h1.c1_2 primaryState;
    public final h1.c1_2 secondaryState;

    public FieldResetAction(h1.c1_2 primaryState, h1.c1_2 secondaryState, int mode) {
        this.mode = mode;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        Object unit = cf.b0_2.a;
        h1.c1_2 mutableState = this.secondaryState;
        h1.c1_2 mutableState2 = this.primaryState;
        switch (this.mode) {
            case 0:
                // Modes 0 and 2 mirror each other: mode 0 sets primary to false and secondary to
                // null, and mode 2 does the reverse.
                mutableState2.setValue(false);
                mutableState.setValue(null);
                return unit;
            case 1:
                // primaryState must hold a String here, or the cast throws ClassCastException.
                mutableState.setValue(zf.l_2.e0((String) mutableState2.getValue()).toString());
                return unit;
            case 2:
                mutableState2.setValue(null);
                mutableState.setValue(false);
                return unit;
            default:
                // Any mode outside 0 to 2 copies primaryState's String into secondaryState as is,
                // unlike mode 1, which first passes it through zf.l_2.e0.
                String str = (String) mutableState2.getValue();
                // reading the field initializes ScreensKt
                Object obj = ScreensKt.statusColors;
                mutableState.setValue(str);
                return unit;
        }
    }
}

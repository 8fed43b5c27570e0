package m0;

import androidx.compose.foundation.text.LegacyTextFieldState;

/** Shrunk name of foundation's LegacyTextFieldState (internal to foundation): [a] is its TextDelegate. */
public final class e1_2 {
    public final LegacyTextFieldState state;

    public e1_2(LegacyTextFieldState state) {
        this.state = state;
    }

    /** textDelegate */
    public app.compose.m1_2 getA() {
        return new app.compose.m1_2(state.getTextDelegate());
    }
}

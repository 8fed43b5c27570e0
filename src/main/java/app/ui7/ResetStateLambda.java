/*
 * Action that writes one constant into a single Compose MutableState and returns Unit. The variant
 * chosen at construction decides whether the value is false, true, null or one of four text keys.
 * Because the state is untyped, the caller must pair each variant with a state whose readers
 * expect that value's type.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateLambda implements Function0 {
    public final int variant;
    /**
     * The only state any variant writes; a setValue on a Compose MutableState makes composables
     * that read it recompose.
     */
    public final MutableState state;

    public ResetStateLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    // Each variant writes its own fixed value into the shared state.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Variant map: 0, 1, 14, 15, 24, 27 and 28 write false; 2 to 13, 16 and 21 write null; 22,
        // 23, 25 and 26 write true; any value above 28 or below 0 reaches default and also writes
        // true.
        switch (variant) {
            case 0:
                // Each case returns right after its single write, so no case falls through into
                // the next.
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3:
                state.setValue(null);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                state.setValue(null);
                return unit;
            case 11:
                state.setValue(null);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(null);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                {
                    // Reading the static AccountSettingsKt.categories makes the JVM initialize
                    // AccountSettingsKt, if it is not yet initialized, before the state is
                    // written.
                    List categories = AccountSettingsKt.categories;
                    state.setValue(null);
                    return unit;
                }
            case 17:
                {
                    List categories = AccountSettingsKt.categories;
                    // Variants 17 to 20 store a text key instead of a flag: 17 gives "profile", 18
                    // "email", 19 "setpw" and 20 "totpoff", so the state given with them must
                    // accept a String.
                    state.setValue("profile");
                    return unit;
                }
            case 18:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue("email");
                    return unit;
                }
            case 19:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue("setpw");
                    return unit;
                }
            case 20:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue("totpoff");
                    return unit;
                }
            case 21:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue(null);
                    return unit;
                }
            case 22:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 23:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 24:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 25:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 26:
                // Variants 26 and 27 write true and false without the AccountSettingsKt read that
                // 16 to 25 and 28 perform.
                state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    List categories = AccountSettingsKt.categories;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }
}

package app.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda (composer, $changed) of an R8 lambda group; kind 4 is the sign-in password
 * field's show/hide toggle over [visible].
 */
public final class ToggleIconContent implements Function2 {
    public final MutableState visible;
    public final int kind;

    public ToggleIconContent(MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        PasswordToggleIconKt.PasswordToggleIcon(visible, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

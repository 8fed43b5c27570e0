/*
 * Draws a single text label chosen by two construction-time values. Variant 0 gives "Username or
 * email" when isUsername is true and "Email" otherwise. Any other variant gives "Update required"
 * or "Update available", using the same flag.
 */
package app.auth3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextElements;

public final class LabelContent implements Function2 {
    public final boolean isUsername;
    public final int variant;

    public LabelContent(int i, boolean z) {
        this.variant = i;
        this.isUsername = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the changed flags equal 2 and the Composer
                // reports it may skip; skipToGroupEnd then keeps the composition in step without
                // redrawing. Unlike LabelText, this class passes 0 rather than 6 to text.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextElements.text(this.isUsername ? "Username or email" : "Email", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextElements.text(this.isUsername ? "Update required" : "Update available", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

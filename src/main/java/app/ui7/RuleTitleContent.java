/*
 * Composable text for a rule held as a JsonObject. Variant 0 shows its manualKey, variant 1 a
 * fixed "New rule" or "Edit rule" heading, and any other variant its name. Each branch first
 * checks whether it may skip recomposition and only otherwise calls k2.c_2.h with the chosen
 * string and the composer.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.util.JsonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

public final class RuleTitleContent implements Function2 {
    public final int variant;
    public final JsonObject rule;

    public RuleTitleContent(JsonObject rule, int variant) {
        this.variant = variant;
        this.rule = rule;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // When jsonString gives null for manualKey, the text becomes the empty
                        // string instead of null.
                        String manualKey = JsonKt.jsonString(this.rule, "manualKey");
                        // Only this branch passes h3.k.n, h3.p_2.c and 196608 where the others
                        // pass null, null and 0, and its last number is 130974 where theirs is
                        // 131070.
                        k2.c_2.h(manualKey == null ? "" : manualKey, null, 0L, 0L, h3.k.n, h3.p_2.c, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 196608, 0, 130974);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    // The check keeps the low two bits of the second argument: 2 or 6 give 2 and
                    // allow a skip if the composer is also skipping, while 0 or 3 always redraw.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A null rule picks "New rule"; any non-null rule, even one with no
                        // fields, picks "Edit rule".
                        k2.c_2.h(this.rule == null ? "New rule" : "Edit rule", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String name = JsonKt.jsonString(this.rule, "name");
                        k2.c_2.h(name == null ? "" : name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

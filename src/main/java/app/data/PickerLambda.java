/*
 * Draws one of four fixed contents with no stored arguments: three icon calls to v5_2.b that
 * differ in icon source and description, and one text call to k2.c_2.h. Four shared static
 * instances, one per kind, are the values that PickerStyles wraps.
 */
package app.data;

import app.ui.v5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerLambda implements Function2 {
    /**
     * Kinds 0 to 3 get one shared instance each; the default branch catches any kind above 2, and
     * dateIcon uses kind 3.
     */
    public static final PickerLambda dateTimeIcon = new PickerLambda(0);
    public static final PickerLambda changeOrRemoveText = new PickerLambda(1);
    public static final PickerLambda timeIcon = new PickerLambda(2);
    public static final PickerLambda dateIcon = new PickerLambda(3);
    public final int kind;

    public PickerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        h1.t_2 composer = (h1.t_2) obj;
        int changed = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Drawing is bypassed only when the low two bits of the second argument equal 2
                // and composer.z() returns true; then composer.Q() is called instead. For changed
                // = 6, 6 & 3 = 2, so the z() check decides; for changed = 3 the icon is always
                // drawn.
                if ((changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // The values 48 and 12 are fixed for every icon kind; only the icon source and
                    // the description string differ between kinds 0, 2 and 3.
                    v5_2.b(ch.d_2.s(), "Choose date and time", null, 0L, composer, 48, 12);
                }
                break;
            case 1:
                if ((changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    k2.c_2.h("Change or remove this time?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 2:
                if ((changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    v5_2.b(tf.a_2.n(), "Choose time", null, 0L, composer, 48, 12);
                }
                break;
            default:
                if ((changed & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    v5_2.b(ch.d_2.s(), "Choose date", null, 0L, composer, 48, 12);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose content lambda that renders one part of a NavDestination, picked by type. Cases 0 and 3
 * pass the destination's label to k2.c_2.h. Cases 1 and 2 and the default pass its icon to v5_2.b.
 * Each branch checks the same skip condition first and calls composer.Q() instead of emitting
 * anything when it holds.
 */
package app.nav;

import app.ui.r1_2;
import app.ui.t1_2;
import app.ui.v5_2;

public final class TextContent implements rf.Function2 {
    public final NavDestination state;
    public final int type;

    public TextContent(NavDestination destination, int type) {
        this.state = destination;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any type above 3 reaches the default branch. It is the only branch that reads from the
        // composer via t1_2.a, and it passes that value's getA() as the icon's fourth argument.
        switch (this.type) {
            case 0: {
                h1.t_2 composer = (h1.t_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.z()) {
                    // The label is passed with every optional argument left at its default; case 3
                    // differs by passing 1 in the twelfth slot and nonzero trailing masks.
                    k2.c_2.h(this.state.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return cf.Unit.INSTANCE;
            }
            case 1: {
                h1.t_2 composer2 = (h1.t_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.z()) {
                    v5_2.b(this.state.icon, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.Q();
                }
                return cf.Unit.INSTANCE;
            }
            case 2: {
                h1.t_2 composer3 = (h1.t_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                // Identical to case 1, so types 1 and 2 produce the same output.
                if ((intValue3 & 3) != 2 || !composer3.z()) {
                    v5_2.b(this.state.icon, null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.Q();
                }
                return cf.Unit.INSTANCE;
            }
            case 3: {
                h1.t_2 composer4 = (h1.t_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.z()) {
                    k2.c_2.h(this.state.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer4, 0, 3072, 122878);
                } else {
                    composer4.Q();
                }
                return cf.Unit.INSTANCE;
            }
            default: {
                h1.t_2 composer5 = (h1.t_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.z()) {
                    v5_2.b(this.state.icon, null, null, ((r1_2) composer5.j(t1_2.a)).getA(), composer5, 48, 4);
                } else {
                    composer5.Q();
                }
                return cf.Unit.INSTANCE;
            }
        }
    }
}

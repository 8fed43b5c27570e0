/*
 * Compose content lambda that wraps a NavBadgeContent over the shared value state and hands it to
 * d1.g0_2. Kind 0 builds NavBadgeContent variant 0 and calls d1.g0_2.a; any other kind builds
 * variant 2 and calls d1.g0_2.b. Under the usual skip condition both branches call only
 * composer.Q().
 */
package app.nav;

import h1.i1_2;

public final class ToolbarContent implements rf.Function2 {
    public final int kind;
    public final i1_2 state;

    public ToolbarContent(i1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = cf.Unit.INSTANCE;
        int kind = this.kind;
        i1_2 state = this.state;
        switch (kind) {
            case 0: {
                h1.t_2 composer = (h1.t_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.z()) {
                    d1.g0_2.a(null, 0L, 0L, p1.e_2.e(1888275883, new NavBadgeContent(state, 0), composer), composer, 3072);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Every kind other than 0 lands here, not only 1.
            default: {
                h1.t_2 composer2 = (h1.t_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.z()) {
                    Object content = p1.e_2.e(-1251291640, new NavBadgeContent(state, 2), composer2);
                    // read only for its class initialization
                    p1.d_2 singleton = ComposableSingletons.lambda14;
                    // Only the wrapped variant-2 content and the fixed integer reach d1.g0_2.b;
                    // the singleton read above is not passed on.
                    d1.g0_2.b(390, composer2, content, null);
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }
    }
}

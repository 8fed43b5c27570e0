package app.nav;

import app.ui.v4_2;

/**
 * Click action for a drawer item. Kind 0 opens the "account" route and every other kind opens
 * "notifications". It always returns Unit.
 */
public final class ScreenOpener implements rf.Function0 {
    public final int kind;
    public final cg.b0_2 scope;
    public final l8.a0_2 navigator;
    public final v4_2 drawerState;

    public ScreenOpener(cg.b0_2 scope, l8.a0_2 navigator, v4_2 drawerState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.navigator = navigator;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                v4_2 drawerState = this.drawerState;
                NavRoutes.closeDrawerAndNavigate(this.scope, this.navigator, drawerState, "account");
                break;
            // Any kind other than 0 lands here, so a new route needs its own case above this one.
            default:
                v4_2 drawerState2 = this.drawerState;
                NavRoutes.closeDrawerAndNavigate(this.scope, this.navigator, drawerState2, "notifications");
                break;
        }
        return cf.Unit.INSTANCE;
    }
}

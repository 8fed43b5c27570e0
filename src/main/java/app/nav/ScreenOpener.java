/*
 * Zero-argument callback that calls NavRoutesKt.closeDrawerAndNavigate with its stored scope,
 * navigator and drawer state, picking the route string from kind.
 */
package app.nav;

import androidx.compose.material3.DrawerState;
import androidx.navigation.NavHostController;

public final class ScreenOpener implements rf.Function0 {
    public final int kind;
    public final cg.b0_2 scope;
    public final NavHostController navigator;
    public final DrawerState drawerState;

    public ScreenOpener(cg.b0_2 scope, NavHostController navigator, DrawerState drawerState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.navigator = navigator;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to "account"; every other value, not only 1, goes to "notifications".
        switch (this.kind) {
            case 0:
                DrawerState drawerState = this.drawerState;
                NavRoutesKt.closeDrawerAndNavigate(this.scope, this.navigator, drawerState, "account");
                break;
            default:
                DrawerState drawerState2 = this.drawerState;
                NavRoutesKt.closeDrawerAndNavigate(this.scope, this.navigator, drawerState2, "notifications");
                break;
        }
        // Returns Unit so the object satisfies Function0.
        return cf.Unit.INSTANCE;
    }
}

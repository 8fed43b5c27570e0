/*
 * Builds the outer layer around ScaffoldContent. Unless the composer can skip, it calls h7.c with
 * a ScreenContent2 as the first argument, the stored DrawerState, and a ScaffoldContent as the
 * later content argument, each child under its own int key. The captured values are split between
 * the two children. background$delegate goes only to ScreenContent2, and isUrdu, username and
 * hostState go only to ScaffoldContent. The route, scope, DrawerState, NavHostController,
 * AppContainer and both menu and pop states go to both.
 */
package app.nav;

import app.ui.d9_2;
import app.ui.h7;
import androidx.compose.material3.DrawerState;
import androidx.navigation.NavHostController;

import h1.c1_2;
import h1.i1_2;

import app.screen.AppContainer;

public final class SurfaceContent implements rf.e_2 {
    public final DrawerState $theme;
    public final cg.b0_2 $scope;
    public final c1_2 $background$delegate;
    public final NavHostController $sideDrawerState;
    public final AppContainer $uxSystem;
    public final String $currentRoute;
    public final i1_2 $showMenu$delegate;
    public final c1_2 $showTypingPop$delegate;
    public final boolean $isUrdu;
    public final String $username;
    public final d9_2 $hostState;

    public SurfaceContent(DrawerState theme, cg.b0_2 scope, c1_2 background$delegate, NavHostController sideDrawerState, AppContainer uxSystem, String currentRoute, i1_2 showMenu$delegate, c1_2 showTypingPop$delegate, boolean isUrdu, String username, d9_2 hostState) {
        this.$theme = theme;
        this.$scope = scope;
        this.$background$delegate = background$delegate;
        this.$sideDrawerState = sideDrawerState;
        this.$uxSystem = uxSystem;
        this.$currentRoute = currentRoute;
        this.$showMenu$delegate = showMenu$delegate;
        this.$showTypingPop$delegate = showTypingPop$delegate;
        this.$isUrdu = isUrdu;
        this.$username = username;
        this.$hostState = hostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.t_2 composer = (h1.t_2) composerArg;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            // h7.c also gets null, false and 0L in fixed slots and 196614 as its last int, none of
            // them derived from the captured state.
            h7.c(p1.e_2.e(419505833, new ScreenContent2(this.$scope, this.$theme, this.$background$delegate, this.$sideDrawerState, this.$uxSystem, this.$currentRoute, this.$showMenu$delegate, this.$showTypingPop$delegate), composer), null, this.$theme, false, 0L, p1.e_2.e(468358638, new ScaffoldContent(this.$currentRoute, this.$isUrdu, this.$scope, this.$theme, this.$sideDrawerState, this.$showMenu$delegate, this.$username, this.$hostState, this.$uxSystem, this.$showTypingPop$delegate), composer), composer, 196614);
        }
        return cf.b0_2.a;
    }
}

/*
 * Builds the content that SurfaceContent passes as its last argument to h7.c. Unless the composer
 * can skip, it splits the ten captured values among four new child objects and hands them, each
 * under its own int key, to m8_2.a. CardContent gets the route, language flag, scope, DrawerState,
 * NavHostController and menu state. SocialLambda kind 5 gets the username with the scope,
 * DrawerState and NavHostController. An h1.s_2 gets hostState, and ConnectedPagesContent kind 0
 * gets the AppContainer and both pop and menu states.
 */
package app.nav;

import app.ui.d9_2;
import app.ui.m8_2;
import androidx.compose.material3.DrawerState;
import androidx.navigation.NavHostController;

import h1.c1_2;
import h1.i1_2;

import app.screen.AppContainer;
import app.ui.social.SocialLambda;

public final class ScaffoldContent implements rf.e_2 {
    public final String $currentRoute;
    public final boolean $isUrdu;
    public final cg.b0_2 $scope;
    public final DrawerState $theme;
    public final NavHostController $sideDrawerState;
    public final i1_2 $showMenu$delegate;
    public final String $username;
    public final d9_2 $hostState;
    public final AppContainer $uxSystem;
    public final c1_2 $showTypingPop$delegate;

    public ScaffoldContent(String currentRoute, boolean isUrdu, cg.b0_2 scope, DrawerState theme, NavHostController sideDrawerState, i1_2 showMenu$delegate, String username, d9_2 hostState, AppContainer uxSystem, c1_2 showTypingPop$delegate) {
        this.$currentRoute = currentRoute;
        this.$isUrdu = isUrdu;
        this.$scope = scope;
        this.$theme = theme;
        this.$sideDrawerState = sideDrawerState;
        this.$showMenu$delegate = showMenu$delegate;
        this.$username = username;
        this.$hostState = hostState;
        this.$uxSystem = uxSystem;
        this.$showTypingPop$delegate = showTypingPop$delegate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.t_2 composer = (h1.t_2) composerArg;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            // New child objects are built on every call that is not skipped; the null, 0 and 0L
            // slots and the final int are passed as fixed values.
            m8_2.a(null, p1.e_2.e(1308477106, new CardContent(this.$currentRoute, this.$isUrdu, this.$scope, this.$theme, this.$sideDrawerState, this.$showMenu$delegate), composer), p1.e_2.e(-1720419405, new SocialLambda(this.$username, this.$scope, this.$theme, this.$sideDrawerState, 5), composer), p1.e_2.e(-454348620, new h1.s_2(6, this.$hostState), composer), null, 0, 0L, 0L, null, p1.e_2.e(21680765, new ConnectedPagesContent(this.$uxSystem, this.$sideDrawerState, this.$scope, this.$theme, this.$showTypingPop$delegate, this.$showMenu$delegate, 0), composer), composer, 805309872);
        }
        return cf.b0_2.a;
    }
}

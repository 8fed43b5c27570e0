package app.nav

import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController
import app.screen.AppContainer
import app.ui.composeWith

/* The app.nav lambdas the compiled shell builds, each drawing the composable function of the same name. */

/** NavBadgeContent as app/nav/ToolbarContent.java builds it: the composable's [kind] over [state]. */
class NavBadgeContent(private val state: h1.i1_2, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) { NavBadgeContent(kind, state) }
        return Unit
    }
}

/**
 * ConnectedPagesContent as app/nav/ScaffoldContent.java builds it, the Scaffold's content: the
 * composable's [kind] (0, the shell's NavHost) given the Scaffold's padding.
 */
class ConnectedPagesContent(
    private val container: AppContainer, private val navigator: NavHostController, private val scope: cg.b0_2,
    private val drawerState: DrawerState, private val flag: h1.c1_2<*>, private val count: h1.i1_2, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) { ConnectedPagesContent(kind, padding!!, container, navigator, scope, drawerState, flag, count) }
        return Unit
    }
}

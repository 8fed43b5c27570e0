package app.ui7

import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController
import app.nav.DrawerGroups
import app.nav.closeDrawerAndNavigate
import app.nav.navGroups
import app.screen.AppContainer
import app.ui.composeWith

/**
 * The signed-in shell's side menu in its sheet, as app/nav/ScreenContent2.java kind 0 builds it;
 * written from that caller: the drawer groups ([DrawerGroups]) with [currentRoute]'s item selected,
 * a tap closes [drawerState] and opens the route on [navigator]. The other states it is handed
 * (background, menu, typing pop-up) are not read here.
 */
@Suppress("UNUSED_PARAMETER")
class AccountSectionsContent(
    private val scope: cg.b0_2, private val drawerState: DrawerState, background: h1.c1_2<*>, private val navigator: NavHostController,
    container: AppContainer, private val currentRoute: String, showMenu: h1.i1_2, showTypingPop: h1.c1_2<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) { DrawerGroups(navGroups, currentRoute) { closeDrawerAndNavigate(scope, navigator, drawerState, it) } }
        return Unit
    }
}

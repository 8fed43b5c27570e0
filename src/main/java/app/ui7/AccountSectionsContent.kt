package app.ui7

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController
import app.nav.LaunchAction
import app.nav._MainShellGoAction_
import app.screen.AppContainer
import app.ui.composeWith
import app.ui6.UiActionLambda

/**
 * The signed-in shell's side menu in its sheet, as app/nav/ScreenContent2.java kind 0 builds it;
 * a LazyColumn of UiActionLambda kind 11 (the groups, then Close), a tap
 * closing [drawerState] and opening the route on [navigator] (`_MainShellGoAction_`), Close closing
 * it (LaunchAction kind 1). The other states it is handed (background, menu, typing pop-up, the
 * current route) are not read here.
 */
@Suppress("UNUSED_PARAMETER")
class AccountSectionsContent(
    private val scope: cg.b0_2, private val drawerState: DrawerState, background: h1.c1_2<*>, private val navigator: NavHostController,
    container: AppContainer, currentRoute: String, showMenu: h1.i1_2, showTypingPop: h1.c1_2<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            LazyColumn { UiActionLambda(11, _MainShellGoAction_(scope, navigator, drawerState), LaunchAction(scope, drawerState, 1)).invoke(f0.i_2.wrap(this)) }
        }
        return Unit
    }
}

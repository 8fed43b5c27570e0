package app.navui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import app.nav.closeDrawerAndNavigate
import app.nav.mainNavItems
import app.ui.composeWith

/** The bottom bar's and top bar's parts as ScreenContentLambda kinds 1 and 2 name them. */
typealias NavItem = app.nav.NavItem

object NavItems {
    @JvmField val all: List<NavItem> = mainNavItems
}

/** The notifications button's click: ScreenOpener (scope, navigator, drawer, kind). */
typealias TopBarActionLambda = app.nav.ScreenOpener

/** The notifications button's badged icon: ToolbarContent (unread count, kind). */
typealias TopBarIconContent = app.nav.ToolbarContent

/** A bottom-bar item's click (1): the drawer closes and the item's route opens. */
class NavClickLambda(
    @JvmField val item: NavItem, @JvmField val scope: cg.b0_2, @JvmField val navigator: androidx.navigation.NavHostController,
    @JvmField val drawerState: androidx.compose.material3.DrawerState, @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() = closeDrawerAndNavigate(scope, navigator, drawerState, item.route)
}

/** A bottom-bar item's icon (2) and label (3). */
class NavItemContent(@JvmField val item: NavItem, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        composeWith(p1) {
            if (kind == 2) Icon(item.icon, contentDescription = item.label) else Text(item.label)
        }
        return Unit
    }
}

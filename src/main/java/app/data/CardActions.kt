package app.data

import androidx.compose.material3.DrawerState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.nav.ComposableSingletons
import app.nav.LaunchAction
import app.ui.composeWith

/**
 * The compiled shell's top bar navigation icon, as app/nav/CardContent.java builds it (kind 1):
 * on a pushed screen ([back]) the back icon
 * (ComposableSingletons 13) pops the stack, else the menu icon (12) opens the drawer (LaunchAction 0).
 */
class CardActions(
    private val kind: Int, private val scope: cg.b0_2, private val drawerState: DrawerState,
    private val navigator: NavHostController, private val back: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 1) { "CardActions kind $kind is not built" }
        composeWith(composer) {
            if (back) {
                IconButton({ navigator.popBackStack() }) { ComposableSingletons.lambda13.invoke(currentComposer, 0) }
            } else {
                IconButton({ LaunchAction(scope, drawerState, 0).invoke() }) { ComposableSingletons.lambda12.invoke(currentComposer, 0) }
            }
        }
        return Unit
    }
}

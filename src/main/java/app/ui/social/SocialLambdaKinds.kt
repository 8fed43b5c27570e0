package app.ui.social

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.currentComposer
import app.compose.ScreenContentLambda
import app.ui.composeWith

/**
 * The kinds of app/ui/social/SocialLambda.kt that built files build, written alone (the lead folds
 * them into that file when it joins):
 * - 5 (app/nav/ScaffoldContent.java's bottom bar): a NavigationBar whose items are
 *   ScreenContentLambda kind 2 over the current route, scope, drawer and navigator.
 */
class SocialLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        check(kind == 5) { "SocialLambda kind $kind is not built" }
        composeWith(composerArg) {
            NavigationBar { ScreenContentLambda(first, second, third, fourth, 2).invoke(this, h1.t_2.wrap(currentComposer), 0) }
        }
        return Unit
    }
}

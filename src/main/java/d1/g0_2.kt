package d1

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.nav.ComposableSingletons
import app.ui.composeWith

/**
 * Shrunk name of material3's BadgeKt: [a] is Badge, [b] BadgedBox; both drop `$default` (the
 * colors take Badge's defaults). BadgedBox's content was folded in by R8: the caller reads
 * ComposableSingletons.lambda14 (the notifications icon, a content of the BoxScope) just before, and [b] draws it.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
object g0_2 {
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any, composer: Composer, changed: Int) =
        composeWith(composer) { Badge(modifier ?: Modifier) { (content as ComposableLambda).invoke(currentComposer, 0) } }

    @JvmStatic
    fun b(changed: Int, composer: Composer, badge: Any, modifier: Modifier?) =
        composeWith(composer) {
            BadgedBox({ (badge as ComposableLambda).invoke(currentComposer, 0) }, modifier ?: Modifier) {
                ComposableSingletons.lambda14.invoke(this, currentComposer, 0)
            }
        }
}

package app.itemcontent

import androidx.compose.runtime.Composer
import app.action2.LazyItemProvider

/** The content of one item of LazyItemProvider (kind 1): the item at [index] of its intervals. */
class ItemContentLambda(private val provider: LazyItemProvider, private val index: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            provider.intervals.itemContent(index, composer)
        }
    }
}

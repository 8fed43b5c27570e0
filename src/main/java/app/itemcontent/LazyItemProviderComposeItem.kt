/*
 * Holds the arguments of one item's composition so Compose can recompose that item alone by
 * calling this block.
 */
package app.itemcontent

import androidx.compose.runtime.Composer
import app.action2.LazyItemProvider
import app.composition.GroupComposer

/** The restart block of LazyItemProvider.composeItem: it composes the same item again. */
class LazyItemProviderComposeItem(
    private val provider: LazyItemProvider, private val index: Int, private val item: Any, private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The low bit of the changed flags forces the recompose.
        provider.composeItem(index, item, GroupComposer.wrap(composer), h1.c_2.updateChangedFlags(changed or 1))
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d1

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.DisposableEffectResult

/**
 * R8-merged DisposableEffectResult group built as (kind, target); kind 9 is foundation's
 * basicTextContextMenuProvider onDispose: it cancels the provider's menu.
 */
class i5_2(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind != 9) throw UnsupportedOperationException("d1.i5_2 kind $kind")
        (target as BasicTextContextMenuProvider).cancel()
    }
}

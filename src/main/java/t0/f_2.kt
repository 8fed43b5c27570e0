/*
 * Shows a text context menu through the wrapped provider, running the suspending call on the
 * caller's own continuation.
 */
package t0

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of foundation's TextContextMenuProvider: [a] is showTextContextMenu. */
class f_2(val provider: TextContextMenuProvider) {
    fun a(dataProvider: Any, continuation: gf.c_2): Any? {
        // A s0.f_2 is swapped for its node; any other argument must itself be a
        // TextContextMenuDataProvider, or the cast throws.
        val data = ((dataProvider as? s0.f_2)?.node ?: dataProvider) as TextContextMenuDataProvider
        // Returns COROUTINE_SUSPENDED when the call suspends, and the continuation later gets the
        // outcome; otherwise the result comes back directly.
        return suspend { provider.showTextContextMenu(data) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

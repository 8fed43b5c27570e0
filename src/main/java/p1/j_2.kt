@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p1

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.internal.RememberEventDispatcher

/**
 * Shrunk name of Compose runtime's RememberEventDispatcher: [e] forgetting(holder), [f] its leaving
 * list, whose [Leaving.b] is deactivating(instance).
 */
class j_2 internal constructor(internal val dispatcher: RememberEventDispatcher) {
    @JvmField
    val f = Leaving(dispatcher)

    internal fun e(holder: RememberObserverHolder) = dispatcher.forgetting(holder)

    class Leaving internal constructor(private val dispatcher: RememberEventDispatcher) {
        internal fun b(instance: ComposeNodeLifecycleCallback) = dispatcher.deactivating(instance)
    }
}

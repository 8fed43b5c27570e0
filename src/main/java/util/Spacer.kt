@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package util

import androidx.compose.ui.util.packFloats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturnIgnoreTimeout

object Spacer {
    /** kotlinx.coroutines' start of a scope's block in the caller's frame; timeouts rethrow when [alwaysRethrow]. */
    fun startUndispatched(
        coroutine: ScopeCoroutine<Any?>,
        alwaysRethrow: Boolean,
        receiver: CoroutineScope,
        block: suspend CoroutineScope.() -> Any?,
    ): Any? =
        if (alwaysRethrow) coroutine.startUndispatchedOrReturn(receiver, block)
        else coroutine.startUndispatchedOrReturnIgnoreTimeout(receiver, block)
}

object Vectors {
    /** Two floats packed as Compose packs an Offset or a Velocity. */
    fun pack(x: Float, y: Float): Long = packFloats(x, y)
}

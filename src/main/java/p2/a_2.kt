@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p2

import androidx.compose.ui.internal.throwIllegalStateException

/** Shrunk name of Compose ui's InlineClassHelperKt. */
object a_2 {
    /** throwIllegalStateException */
    @JvmStatic
    fun b(message: String) = throwIllegalStateException(message)
}

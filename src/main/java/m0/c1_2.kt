package m0

import androidx.compose.foundation.text.KeyboardActions

/**
 * Shrunk constructor of foundation's KeyboardActions(onDone, ..., mask). R8 kept only onDone; the
 * mask (62) leaves the other five actions at their default, null.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun c1_2(mask: Int, onDone: (Any?) -> Unit): KeyboardActions = KeyboardActions(onDone = { onDone(this) })

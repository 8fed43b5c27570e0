package app.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * Shrunk name of foundation's KeyboardActions as the decompiled KeyboardActionRunner
 * (KeyboardActionHandler) reads it: [a] is onDone, handed the runner as its KeyboardActionScope.
 */
class c1_2(val actions: KeyboardActions) {
    val a: ((Any?) -> Unit)?
        get() = actions.onDone?.let { onDone -> { scope: Any? -> onDone(scope as KeyboardActionScope) } }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package v

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

/** Shrunk name of Compose animation's AnimationState: [j] its value. */
class j_2(val state: AnimationState<Any?, AnimationVector>) {
    @JvmField
    val j = StateSlot({ state.value }, { state.value = it })
}

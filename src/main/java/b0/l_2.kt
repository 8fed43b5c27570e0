package b0

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of foundation's MutableInteractionSource; a real one is wrapped where it arrives. */
class l_2(override val source: MutableInteractionSource) : k(source) {
    /** interactions */
    val a: fg.i_2 get() = fg.i_2(source.interactions)

    /** emit(interaction), with the caller's continuation */
    fun b(interaction: j_2, continuation: gf.c_2): Any? =
        suspend { source.emit(interaction) }.startCoroutineUninterceptedOrReturn(continuation)

    /** tryEmit(interaction) */
    fun c(interaction: j_2): Boolean = source.tryEmit(interaction)
}

package b0

import androidx.compose.foundation.interaction.InteractionSource

/** Shrunk name of foundation's InteractionSource: [a] is its interactions flow. */
open class k(open val source: InteractionSource) {
    /** interactions */
    fun a(): fg.i_2 = fg.i_2(source.interactions)
}

package app.tasks

import androidx.compose.foundation.interaction.InteractionSource

/** Shrunk name of foundation's InteractionSource. */
typealias k = InteractionSource

/** interactions */
fun k.a(): fg.i_2 = fg.i_2(interactions)

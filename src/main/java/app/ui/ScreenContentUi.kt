package app.ui

import androidx.compose.ui.Alignment

/** Compose ui names as app/compose/ScreenContentLambda.kt calls them. */
typealias Modifier = androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ComposedModifiers {
    /** materializeModifier (t1.a_2.c) */
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = ui.Modifiers.materialize(composer, modifier)
}

/** A Row's and a Column's default alignments (Top, Start). */
object Alignments {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
}

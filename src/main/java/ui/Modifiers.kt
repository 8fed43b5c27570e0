package ui

import androidx.compose.ui.Modifier

/** Modifier.Companion under the name decompiled callers give it: [Empty] is the empty Modifier. */
object Modifiers {
    @JvmField val Empty: Modifier = Modifier

    /** materializeModifier(composer, modifier): a node's modifier with its composed parts resolved (t1.a_2.c) */
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier =
        t1.a_2.c(composer, modifier)
}

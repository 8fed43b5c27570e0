package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose's Alignment.Top, as RuleViews names it. */
object AlignmentValues {
    @JvmField
    val top: Alignment.Vertical = Alignment.Top
}

/** Compose ui's materializeModifier (t1.a_2.c). */
object LayoutNode {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = t1.a_2.c(composer, modifier)
}

/** Compose's Modifier.Companion, the empty modifier a chain starts from. */
object ModifierCompanion {
    @JvmField
    val instance: Modifier = Modifier
}

package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Compose's Modifier, as app/screen/ScreenLambda.kt names it. */
typealias UiModifier = androidx.compose.ui.Modifier

/** Compose's Modifier.Companion, the empty modifier a chain starts from. */
object BaseModifier {
    @JvmField
    val instance: Modifier = androidx.compose.ui.Modifier
}

/** Compose ui's materializeModifier (t1.a_2.c). */
object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = t1.a_2.c(composer, modifier)
}

/** Compose's Alignment values. */
object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

package ui

import androidx.compose.ui.Modifier

/** Readable stand-in name of Modifier.Companion: [instance] is the empty Modifier. */
object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier
}

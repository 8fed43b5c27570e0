package ui

import androidx.compose.ui.Modifier

/** Modifier.Companion under the name decompiled callers give it: [Empty] is the empty Modifier. */
object Modifiers {
    @JvmField val Empty: Modifier = Modifier
}

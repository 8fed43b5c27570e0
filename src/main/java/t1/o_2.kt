package t1

import androidx.compose.ui.Modifier

/** Shrunk name of Modifier.Companion: [i] is the empty Modifier. */
object o_2 {
    @JvmField
    val i: Modifier = Modifier
}

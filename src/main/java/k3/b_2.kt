package k3

import androidx.compose.ui.text.intl.LocaleList

/** Shrunk name of Compose's LocaleList.Companion: [k_2] is Empty. */
object b_2 {
    @JvmField
    val k_2: LocaleList = LocaleList.Empty
}

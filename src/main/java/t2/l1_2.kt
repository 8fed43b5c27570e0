package t2

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Shrunk name of Compose's DelegatingSoftwareKeyboardController: [a] is hide. */
interface l1_2 : SoftwareKeyboardController {
    fun a() = hide()
}

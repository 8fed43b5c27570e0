@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.platform

import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import h1.privateField

/** Compose ui's locals as ScreenContentLambda reads them; the window's info is read as a [WindowInfoImpl]. */
object CompositionLocals {
    @JvmField val localCursorBlink = LocalCursorBlinkEnabled
    @JvmField val localWindowInfo = h1.LocalJoin<WindowInfo, WindowInfoImpl>(LocalWindowInfo, ::WindowInfoImpl)
}

/** ui's WindowInfoImpl: [focusedState] is its private isWindowFocused state. */
class WindowInfoImpl(info: WindowInfo) {
    @Suppress("UNCHECKED_CAST")
    val focusedState: State<Boolean> = info.privateField("isWindowFocused\$delegate") as State<Boolean>
}

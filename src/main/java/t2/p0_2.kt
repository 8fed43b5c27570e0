@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t2

import android.view.View
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of Compose's AndroidPlatformTextInputSession (internal to Compose UI): [i] its view, [a] startInputMethod. */
class p0_2 internal constructor(private val session: AndroidPlatformTextInputSession) {
    val i: View get() = session.view

    /** startInputMethod(request), with the caller's continuation */
    fun a(request: v0.r_2, continuation: gf.c_2): Any? =
        suspend { session.startInputMethod(request.request) }.startCoroutineUninterceptedOrReturn(continuation)
}

package v8

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of an R8 static holder: [m] is Compose UI's DelegatableNode.bringIntoView(boundsProvider). */
object d_2 {
    /** bringIntoView(node, boundsProvider), with the caller's continuation; the provider gives a z1.c_2 or null */
    @JvmStatic
    fun m(node: j0.f_2, boundsProvider: () -> Any?, continuation: gf.c_2): Any? = suspend {
        node.node.bringIntoView { (boundsProvider() as z1.c_2?)?.rect }
    }.startCoroutineUninterceptedOrReturn(continuation)
}

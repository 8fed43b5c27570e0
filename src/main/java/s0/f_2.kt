package s0

import h1.privateField

/**
 * Shrunk name of foundation's TextContextMenuToolbarHandlerNode as its show block (o0_2 case 18)
 * reads it: [z] its onShow, [A] its onHide.
 */
class f_2(val node: Any) {
    val z: jf.i_2? get() = node.privateField("onShow") as jf.i_2?

    val A: rf.c_2? get() = (node.privateField("onHide") as Function1<*, *>?)?.let { rf.c_2.wrap(it) }
}

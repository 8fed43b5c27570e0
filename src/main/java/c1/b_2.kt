package c1

import h1.privateField

/** Shrunk name of material's ripple node (RippleNode, its Android node merged in): [w] its interactionSource. */
class b_2(val node: Any) {
    val w: app.tasks.k get() = node.privateField("interactionSource") as app.tasks.k
}

package x

import h1.privateField

/** Shrunk name of foundation's AbstractClickableNode: [D] its private enabled, [E] its onClick. */
open class f_2(val node: Any) {
    val D: Boolean get() = node.privateField("enabled") as Boolean

    @Suppress("UNCHECKED_CAST")
    val E: () -> Unit get() = node.privateField("onClick") as () -> Unit
}

/** Shrunk name of foundation's ClickableNode. */
class w_2(node: Any) : f_2(node)

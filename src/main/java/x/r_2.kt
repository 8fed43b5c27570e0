package x

import h1.privateField
import h1.setPrivateField

/** Shrunk name of foundation's AbstractClickableNode: [J] its private pressInteraction. */
class r_2(val node: Any) {
    var J: Any?
        get() = node.privateField("pressInteraction")
        set(value) = node.setPrivateField("pressInteraction", value)
}

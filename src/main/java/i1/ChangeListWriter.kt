package i1

import h1.privateField
import h1.setPrivateField

/**
 * Compose runtime's ComposerChangeListWriter, as ComposerImpl's changeListWriter (h1.t_2.M) hands
 * it on: [b] its changeList, [e] its implicitRootStart. Both are private in the library.
 */
class ChangeListWriter internal constructor(private val writer: Any) {
    var b: a_2
        get() = a_2.of(writer.privateField("changeList"))
        set(value) = writer.setPrivateField("changeList", value.raw)

    var e: Boolean
        get() = writer.privateField("implicitRootStart") as Boolean
        set(value) = writer.setPrivateField("implicitRootStart", value)
}

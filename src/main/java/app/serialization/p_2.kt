@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.serialization

import kotlinx.serialization.json.internal.printQuoted

/** Shrunk name of kotlinx.serialization's internal StringOpsKt: [a] is printQuoted, its arguments swapped. */
object p_2 {
    @JvmStatic
    fun a(value: String, builder: StringBuilder) = builder.printQuoted(value)
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h1

import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.tooling.buildTrace

/** Shrunk name of Compose runtime's SlotWriter (internal to the runtime). */
class j2_2 internal constructor(internal val writer: SlotWriter) {
    /** currentGroup */
    val t_3: Int get() = writer.currentGroup

    /** advanceBy(amount) */
    fun a(amount: Int) = writer.advanceBy(amount)

    /** anchorIndex(anchor) */
    fun c(anchor: b_2): Int = writer.anchorIndex(anchor.anchor)

    /** buildTrace(this, context, group, offset), its frames as s1.a_2 */
    fun trace(context: Any?, group: Int, offset: Int?): List<s1.a_2> =
        writer.buildTrace(context, group, offset).map { s1.a_2(it) }
}

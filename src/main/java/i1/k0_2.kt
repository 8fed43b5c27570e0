@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

import androidx.compose.runtime.changelist.OperationErrorContext

/** Shrunk name of Compose runtime's OperationErrorContext: [a] is buildStackTrace. */
class k0_2 internal constructor(internal val context: OperationErrorContext) {
    /** buildStackTrace(currentOffset), its frames as s1.a_2 */
    fun a(currentOffset: Int?): List<s1.a_2> = context.buildStackTrace(currentOffset).map { s1.a_2(it) }
}

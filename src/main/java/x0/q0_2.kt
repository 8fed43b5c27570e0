@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

/** Shrunk name of foundation's SelectionMagnifierKt: [d] MagnifierSpringSpec. */
object q0_2 {
    @JvmField
    val d = androidx.compose.foundation.text.selection.MagnifierSpringSpec
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.unit

/** Compose's IntOffset from its packed value (the value class's constructor is internal to Compose). */
fun IntOffset(packedValue: Long): androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset(packedValue)

/** A packed offset or size (DispatchingLambda kinds 5 and the last). */
interface OffsetHolder {
    val packedValue: Long
}

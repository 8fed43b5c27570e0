package sizing

/** IntSize.toIntOffset on packed values (width and height as x and y). */
object SizeConversions {
    fun toIntOffset(size: Long): Long = androidx.compose.ui.unit.IntOffset((size shr 32).toInt(), size.toInt()).packedValue
}

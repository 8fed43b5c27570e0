package app.graphics

/**
 * Compose's TransformOrigin as the layer scope's field holds it: its packed value (the x and y
 * pivot fractions' float bits), boxed so the field can stay a plain JVM field.
 */
data class TransformOrigin(val packedValue: Long) {
    val origin: androidx.compose.ui.graphics.TransformOrigin
        get() = androidx.compose.ui.graphics.TransformOrigin(
            Float.fromBits((packedValue ushr 32).toInt()),
            Float.fromBits(packedValue.toInt()),
        )
}

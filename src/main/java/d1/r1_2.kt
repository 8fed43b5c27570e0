package d1

import androidx.compose.material3.ColorScheme

/**
 * Shrunk name of material3's ColorScheme in its own package, read as Java reads its fields (named in
 * the constructor's order from a): w error, x onError.
 */
class r1_2(scheme: ColorScheme) {
    /** error */
    @JvmField
    val w: Long = scheme.error.value.toLong()

    /** onError */
    @JvmField
    val x: Long = scheme.onError.value.toLong()
}

package i3

import androidx.compose.ui.text.input.KeyboardType

/** Shrunk name of Compose's KeyboardType (a value class); [a] is toString of a value. */
object k {
    /** KeyboardType by int value, from Unspecified (0) to Decimal (9). */
    private val types = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )

    /** The KeyboardType whose int value is [value]. */
    @JvmStatic
    fun of(value: Int): KeyboardType = types[value]

    /** KeyboardType.toString-impl */
    @JvmStatic
    fun a(value: Int): String = of(value).toString()
}

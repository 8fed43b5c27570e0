@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o3

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * Shrunk name of Compose's TextForegroundStyle (internal to the library): [a] alpha, [b] color
 * (packed), [c] brush; [Companion.a] Unspecified, the one instance a span without a foreground
 * gets (callers compare by identity).
 */
class n_2 private constructor(private val style: TextForegroundStyle) {
    fun a(): Float = style.alpha

    fun b(): Long = style.color.value.toLong()

    fun c(): a2.q_2? = style.brush?.let { a2.q_2(it) }

    companion object {
        @JvmField
        val a: n_2 = n_2(TextForegroundStyle.Unspecified)

        /** A span style's foreground */
        @JvmStatic
        fun of(span: SpanStyle): n_2 = span.textForegroundStyle.let { if (it === TextForegroundStyle.Unspecified) a else n_2(it) }
    }
}

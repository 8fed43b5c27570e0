package k2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import material.TextElements

/** Shrunk name of an R8-merged static holder; h is material3's Text (material.TextElements). */
object c_2 {
    private val lazyColumn = Class.forName("androidx.compose.foundation.lazy.LazyDslKt").getMethod(
        "LazyColumn", Modifier::class.java, androidx.compose.foundation.lazy.LazyListState::class.java,
        androidx.compose.foundation.layout.PaddingValues::class.java, Boolean::class.java,
        androidx.compose.foundation.layout.Arrangement.Vertical::class.java, androidx.compose.ui.Alignment.Horizontal::class.java,
        androidx.compose.foundation.gestures.FlingBehavior::class.java, Boolean::class.java,
        androidx.compose.foundation.OverscrollEffect::class.java, Function1::class.java, Composer::class.java,
        Int::class.java, Int::class.java,
    )

    /**
     * foundation's LazyColumn as compiled (reached by reflection: a composable takes its composer
     * only so). R8 dropped reverseLayout and userScrollEnabled from the call; [default] is the real
     * mask, so the real function applies its own defaults to what the caller leaves out.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscrollEffect: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        lazyColumn.invoke(
            null, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            true, overscrollEffect, content, composer, changed, default,
        )
    }

    @JvmStatic
    fun h(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = TextElements.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    /** h as Kotlin callers call it, with the Text's defaults. */
    @Composable
    @JvmStatic
    fun h(text: String, style: TextStyle? = null) = Text(text, style = style ?: LocalTextStyle.current)

    /** kotlin.comparisons.compareValues for two strings (StringComparator). */
    @JvmStatic
    fun m(a: String?, b: String?): Int = compareValues(a, b)

    /** kotlin.comparisons.compareValues */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /** IntSize.toSize, both packed (two ints to two floats) */
    @JvmStatic
    fun O(size: Long): Long =
        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (size.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)

    /** The app's Localizer.translate (the text in the chosen language). */
    @JvmStatic
    fun P(english: String): String = app.i18n.Localizer.translate(english)
}

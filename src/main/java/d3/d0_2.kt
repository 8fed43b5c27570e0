/*
 * Wraps a Compose SpanStyle so that callers working with raw longs, ints and loosely typed objects
 * can build one and read it back. The secondary constructor takes every SpanStyle parameter plus a
 * bit mask, and any set bit replaces that argument with SpanStyle's own default. For example, a
 * mask of 2049 (bits 1 and 2048) gives Unspecified color and background whatever longs were
 * passed, while all other arguments are used. Reads go the other way: the getters return packed
 * longs or small holder objects. The file-wide suppression lets the code use members that Kotlin's
 * visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/** Shrunk name of Compose's SpanStyle. */
class d0_2(val style: SpanStyle) {
    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
     * fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
     * background, textDecoration, shadow) with its defaults: bit i of [mask] leaves parameter i to
     * its default.
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        fontStyle: Any?,
        fontSynthesis: Any?,
        fontFamily: Any?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: Any?,
        textGeometricTransform: Any?,
        localeList: Any?,
        background: Long,
        textDecoration: Any?,
        shadow: Any?,
        mask: Int,
    ) : this(
        SpanStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight as FontWeight?,
            fontStyle = if (mask and 8 != 0) null else fontStyle as FontStyle?,
            fontSynthesis = if (mask and 16 != 0) null else fontSynthesis as FontSynthesis?,
            fontFamily = if (mask and 32 != 0) null else fontFamily as FontFamily?,
            fontFeatureSettings = if (mask and 64 != 0) null else fontFeatureSettings,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            baselineShift = if (mask and 256 != 0) null else baselineShift as BaselineShift?,
            textGeometricTransform = if (mask and 512 != 0) null else textGeometricTransform as TextGeometricTransform?,
            localeList = if (mask and 1024 != 0) null else localeList as LocaleList?,
            background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (mask and 4096 != 0) null else textDecoration as TextDecoration?,
            shadow = if (mask and 8192 != 0) null else shadow as Shadow?,
        )
    )

    /** The foreground style (TextForegroundStyle) */
    val a: o3.n_2 get() = o3.n_2.of(style)

    /** fontSize, packed */
    val b: Long get() = style.fontSize.packedValue

    /** fontWeight: [Weight.i] its weight */
    val c: Weight? get() = style.fontWeight?.let { Weight(it.weight) }

    /** fontStyle: [IntValue.a] its value */
    val d: IntValue? get() = style.fontStyle?.let { IntValue(it.value) }

    /** fontSynthesis: [IntValue.a] its value */
    val e: IntValue? get() = style.fontSynthesis?.let { IntValue(it.value) }

    /** fontFeatureSettings */
    val g: String? get() = style.fontFeatureSettings

    /** letterSpacing, packed */
    val h: Long get() = style.letterSpacing.packedValue

    /** baselineShift: [FloatValue.a] its multiplier */
    val i: FloatValue? get() = style.baselineShift?.let { FloatValue(it.multiplier) }

    /** textGeometricTransform: [Geometric.a] scaleX, [Geometric.b] skewX */
    val j: Geometric? get() = style.textGeometricTransform?.let { Geometric(it.scaleX, it.skewX) }

    /** background, packed */
    val l: Long get() = style.background.value.toLong()

    /** textDecoration */
    val m: o3.l_2? get() = style.textDecoration?.let { o3.l_2(it) }

    /** shadow */
    val n: a2.l0_2? get() = style.shadow?.let { a2.l0_2(it) }

    /** drawStyle */
    val p: androidx.compose.ui.graphics.drawscope.DrawStyle? get() = style.drawStyle

    /**
     * Carries only the numeric weight of the fontWeight. Every read of c builds a new holder, so
     * callers should compare i rather than the holder objects.
     */
    class Weight(val i: Int)

    /**
     * Serves both the fontStyle getter d and the fontSynthesis getter e. Each holds the library's
     * int value, so the two are told apart only by which getter produced them.
     */
    class IntValue(val a: Int)

    /**
     * Carries only the baselineShift multiplier. It is null through i when the style has no
     * baseline shift.
     */
    class FloatValue(val a: Float)

    /**
     * None of these holders overrides equals, so two reads of the same field compare unequal by
     * reference.
     */
    class Geometric(val a: Float, val b: Float)

    /**
     * Equality and hash both defer to the wrapped SpanStyle. As a result, two wrappers built from
     * equal styles match and hash alike, which keeps them usable as map keys.
     */
    override fun equals(other: Any?): Boolean = other is d0_2 && other.style == style
    override fun hashCode(): Int = style.hashCode()
}

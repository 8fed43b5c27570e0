@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package text.layout

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/**
 * The name text/layout gives foundation's TextAnnotatedStringNode (internal to foundation), which
 * SelectableStaticText delegates to and hands its measuring, intrinsic sizes and drawing on to:
 * the real node, delegated to, does the work. Shrunk values are unwrapped here and the real ones
 * handed to the callbacks are wrapped (a layout result as `d3.i0_2`, rectangles as `z1.c_2`). The
 * selection controller is the app's Palette, not the library's, so the real node gets none.
 */
class TextLayoutNode(
    text: d3.g_2,
    style: d3.l0_2,
    fontResolver: h3.d_2,
    callback: rf.c_2?,
    overflowMode: Int,
    wrap: Boolean,
    lineLimit: Int,
    minLineCount: Int,
    ranges: List<*>?,
    rangesCallback: rf.c_2?,
    selectionController: Palette?,
    color: app.graphics.v_2?,
    onShowTranslation: rf.c_2?,
) : DelegatingNode() {
    private val real = delegate(
        TextAnnotatedStringNode(
            text.string,
            style.style,
            fontResolver.resolver,
            callback?.let { c -> { result: TextLayoutResult -> c.invoke(d3.i0_2(result)); Unit } },
            TextOverflow(overflowMode),
            wrap,
            lineLimit,
            minLineCount,
            ranges?.map { it as d3.e_2 }?.map { AnnotatedString.Range(it.a as Placeholder, it.b, it.c) },
            rangesCallback?.let { c -> { rects: List<Rect?> -> c.invoke(rects.map { r -> r?.let { z1.c_2(it) } }); Unit } },
            null,
            color?.producer,
            null,
            onShowTranslation?.let { c -> { value: TextAnnotatedStringNode.TextSubstitutionValue -> c.invoke(value); Unit } },
        )
    )

    /** minIntrinsicWidth */
    fun C(scope: s2.q0_2, measurable: q2.m0_2, value: Int): Int =
        real.minIntrinsicWidthNonExtension(scope.scope, measurable.measurable, value)

    /** minIntrinsicHeight */
    fun H(scope: s2.q0_2, measurable: q2.m0_2, value: Int): Int =
        real.minIntrinsicHeightNonExtension(scope.scope, measurable.measurable, value)

    /** maxIntrinsicWidth */
    fun O(scope: s2.q0_2, measurable: q2.m0_2, value: Int): Int =
        real.maxIntrinsicWidthNonExtension(scope.scope, measurable.measurable, value)

    /** maxIntrinsicHeight */
    fun e0(scope: s2.q0_2, measurable: q2.m0_2, value: Int): Int =
        real.maxIntrinsicHeightNonExtension(scope.scope, measurable.measurable, value)

    /** measure */
    fun e(scope: q2.p0_2, measurable: q2.m0_2, constraints: Long): q2.o0_2 =
        q2.o0_2(real.measureNonExtension(scope.scope as MeasureScope, measurable.measurable as Measurable, Constraints(constraints)))

    /** draw */
    fun k(node: s2.k0_2) = real.drawNonExtension(node.scope)
}

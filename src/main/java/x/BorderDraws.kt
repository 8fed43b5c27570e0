package x

import h1.staticCall

/*
 * foundation's border draw lambdas (private static methods of BorderKt and BorderModifierNode),
 * built as app/upload/ActionDispatcher.kt kind 16 builds them; each draws on the content scope
 * handed in (s2.k0_2).
 */

/** drawRectBorder's draw: the brush over the rectangle at [topLeft] of [size], in [style]. */
class m_2(private val brush: a2.q_2, private val topLeft: Long, private val size: Long, private val style: c2.e_2) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = staticCall(
        "androidx.compose.foundation.BorderKt", "drawRectBorder_NsqcLGU\$lambda\$1",
        brush.brush, topLeft, size, style, (scope as s2.k0_2).scope,
    )
}

/** drawRoundRectBorder's draw over a simple rounded rectangle. */
class n_2(
    private val fillArea: Boolean, private val brush: a2.q_2, private val cornerRadius: Long, private val halfInset: Float,
    private val inset: Float, private val topLeft: Long, private val insetSize: Long, private val stroke: c2.e_2,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = staticCall(
        "androidx.compose.foundation.BorderModifierNode", "drawRoundRectBorder_JqoCqck\$lambda\$10",
        fillArea, brush.brush, cornerRadius, halfInset, inset, topLeft, insetSize, stroke, (scope as s2.k0_2).scope,
    )
}

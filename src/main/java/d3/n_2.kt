package d3

import androidx.compose.ui.graphics.ImageBitmap
import h1.staticCall
import kotlin.jvm.internal.Ref

/**
 * foundation's generic border draw from its bitmap cache (BorderModifierNode's private static
 * drawGenericBorder$lambda$8), built as app/upload/ActionDispatcher.kt kind 16 builds it: the
 * bitmap in [bitmap] drawn at [bounds]' top left, tinted by [colorFilter].
 */
class n_2(
    private val bounds: z1.c_2, private val bitmap: Ref.ObjectRef<a2.g_2>, private val size: Long, private val colorFilter: a2.m_2?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = staticCall(
        "androidx.compose.foundation.BorderModifierNode", "drawGenericBorder\$lambda\$8",
        bounds.rect, Ref.ObjectRef<ImageBitmap>().apply { element = bitmap.element?.bitmap }, size, colorFilter?.filter,
        (scope as s2.k0_2).scope,
    )
}

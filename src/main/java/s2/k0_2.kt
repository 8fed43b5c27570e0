package s2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Shrunk name of Compose's LayoutNodeDrawScope (ContentDrawScope merged in); a real scope is wrapped where it arrives. */
class k0_2(val scope: ContentDrawScope) : ContentDrawScope by scope, c2.d_2 {
    /** drawContent */
    fun a() = scope.drawContent()

    override fun equals(other: Any?): Boolean = other is k0_2 && other.scope == scope
    override fun hashCode(): Int = scope.hashCode()
}

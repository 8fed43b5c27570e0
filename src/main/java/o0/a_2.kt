@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o0

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

/** Shrunk name of foundation's TextContextMenuBuilderScope: [a] its components, [a] () separator. */
class a_2(val scope: TextContextMenuBuilderScope) {
    @JvmField
    val a = Components(scope)

    /** separator */
    fun a() = scope.separator()

    override fun equals(other: Any?): Boolean = other is a_2 && other.scope == scope
    override fun hashCode(): Int = scope.hashCode()

    /** The scope's components: [a] adds one (addComponent, internal to foundation). */
    class Components(private val scope: TextContextMenuBuilderScope) {
        fun a(component: TextContextMenuComponent) = scope.addComponent(component)
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.layout.LayoutCoordinates
import h1.privateField

/**
 * Shrunk name of foundation's SelectionManager, with the registrar it was built with (a private
 * field of the real one): [a] the registrar.
 */
class t0_2 internal constructor(internal val manager: SelectionManager, registrar: SelectionRegistrarImpl) {
    @JvmField
    val a = Registrar(registrar)

    /** isNonEmptySelection */
    fun i(): Boolean = manager.isNonEmptySelection()

    /** requireContainerCoordinates */
    fun k(): LayoutCoordinates = manager.requireContainerCoordinates()

    /** onSelectionChange(selection) */
    fun m(selection: x_2) {
        val onSelectionChange: (androidx.compose.foundation.text.selection.Selection?) -> Unit = manager.onSelectionChange
        onSelectionChange(selection.selection)
    }

    /** hasFocus */
    fun h(): Boolean = manager.hasFocus

    /** _isInTouchMode, its touch-mode state (private: by reflection, as the compiler makes no accessor across files) */
    @Suppress("UNCHECKED_CAST")
    val i: h1.c1_2<Boolean> get() = h1.c1_2(manager.privateField("_isInTouchMode") as androidx.compose.runtime.MutableState<Boolean>)

    /** selection */
    fun g(): x_2? = manager.selection?.let { x_2(it) }

    /** getAnchorSelectable(anchor) */
    fun d(anchor: x_2.Anchor): SelectableJoin? = manager.getAnchorSelectable(anchor.info)?.let { SelectableJoin(it) }

    override fun equals(other: Any?): Boolean = other is t0_2 && other.manager == manager
    override fun hashCode(): Int = manager.hashCode()

    /** SelectionRegistrarImpl: [c] sort(containerCoordinates), [a] its sub-selections. */
    class Registrar internal constructor(internal val registrar: SelectionRegistrarImpl) {
        fun c(containerCoordinates: LayoutCoordinates): List<n_2> = registrar.sort(containerCoordinates).map { n_2(it) }

        fun a(): Subselections = Subselections(registrar)
    }

    /** The registrar's sub-selections: [e] the one of a selectable id, or null. */
    class Subselections internal constructor(private val registrar: SelectionRegistrarImpl) {
        fun e(selectableId: Long): x_2? = registrar.subselections[selectableId]?.let { x_2(it) }
    }
}

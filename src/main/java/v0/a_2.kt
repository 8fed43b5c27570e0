package v0

import androidx.compose.ui.graphics.Matrix

/** The legacy text input's localToScreen lambda: maps a matrix to screen space through the node's attached layout. */
class a_2(private val node: m_2) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        node.coordinates?.takeIf { it.isAttached }?.transformToScreen(matrix)
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

/**
 * R8-merged Function0 lambda group over a SelectionManager (SelectionContainer's text context
 * menu). Kind 5 copies the selection, kind 6 tells whether the menu closes after Select All (not
 * while the toolbar shows in touch mode), kind 7 selects all, kinds 0 and 1 are the start and end
 * handles' positions (Unspecified when there is none).
 */
class e0_2(private val manager: t0_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val real = manager.manager
        return when (kind) {
            0 -> real.startHandlePosition ?: androidx.compose.ui.geometry.Offset.Unspecified
            1 -> real.endHandlePosition ?: androidx.compose.ui.geometry.Offset.Unspecified
            5 -> real.copy()
            6 -> !real.showToolbar || !real.isInTouchMode
            7 -> real.selectAll()
            else -> throw IllegalArgumentException("SelectionManager lambda kind $kind is not written")
        }
    }
}

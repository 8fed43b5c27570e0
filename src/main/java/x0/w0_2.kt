package x0

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/**
 * R8-merged text context menu item click (kind 0 SelectionContainer's, kind 1 BasicTextField's;
 * both do the same): runs [action], then closes the menu unless [closeAfter] answers false.
 */
class w0_2(private val action: () -> Any?, private val closeAfter: (() -> Any?)?, private val kind: Int) :
    (TextContextMenuSession) -> Unit {
    override fun invoke(session: TextContextMenuSession) {
        action()
        if (closeAfter == null || closeAfter.invoke() as Boolean) session.close()
    }
}

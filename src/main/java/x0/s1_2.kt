@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

/**
 * R8-merged Function0 group of a BasicTextField's context-menu items (foundation's
 * addBasicTextFieldTextContextMenuComponents): kind 0 textToolbarShown, 1 selectAll, 2 autofill.
 */
class s1_2(private val manager: p1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> manager.manager.textToolbarShown
        1 -> manager.manager.selectAll()
        else -> manager.manager.autofill()
    }
}

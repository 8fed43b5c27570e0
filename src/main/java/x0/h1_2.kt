@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

/**
 * R8-merged suspend blocks of a BasicTextField's context-menu items (foundation's
 * addBasicTextFieldTextContextMenuComponents): kind 1 cut, 2 copy, 3 paste; run with the caller's continuation.
 */
class h1_2(private val manager: p1_2, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(continuation: Any?): Any? {
        when (kind) {
            1 -> manager.manager.cut()
            2 -> manager.manager.copy(manager.manager.textToolbarShown)
            else -> manager.manager.paste()
        }
        return Unit
    }
}

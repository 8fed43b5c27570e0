@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

/**
 * Shrunk name of an R8-merged Function1 lambda group; kind 1 is foundation's TextFieldCursorHandle
 * tap (CoreTextFieldKt$TextFieldCursorHandle$2$1$1$2): a tap on the cursor handle shows the
 * selection toolbar of [capture], an x0.p1_2.
 */
class a0_2(private val capture: Any?, private val kind: Int) : rf.c_2 {
    override fun invoke(offset: Any?): Any? {
        when (kind) {
            1 -> (capture as x0.p1_2).manager.showSelectionToolbar()
        }
        return Unit
    }
}

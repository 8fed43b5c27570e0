/*
 * Shows the text "Upload N file(s)" for the given count, so 3 gives "Upload 3 file(s)" and 1 still
 * gives "Upload 1 file(s)".
 */
package app.ui7

import h1.t_2
import rf.f_2

class UploadButtonLabel(
    private val count: Int,
) : f_2 {
    override fun b(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as t_2
        val arg = "Upload " + count + " file(s)"
        k2.c_2.h(arg, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        return Unit
    }
}

package h1

import androidx.compose.material3.SnackbarHost
import app.ui.composeWith

/**
 * Shrunk R8 lambda group h1.s_2, as app/nav/ScaffoldContent.java builds it: kind 6 is the shell's
 * snackbarHost slot, SnackbarHost of the captured host state (app.ui.d9_2). Its other kinds
 * (foundation's text menu labels) are built by no app file.
 */
class s_2(private val kind: Int, private val capture: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 6) { "h1.s_2 kind $kind is not built" }
        composeWith(composer) { SnackbarHost((capture as app.ui.d9_2).state) }
        return Unit
    }
}

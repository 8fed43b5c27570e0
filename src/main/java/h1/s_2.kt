package h1

import androidx.compose.material3.SnackbarHost
import app.ui.composeWith

/**
 * Shrunk R8 lambda group h1.s_2, as app/nav/ScaffoldContent.java builds it: kind 6 is the shell's
 * snackbarHost slot, SnackbarHost of the captured host state (app.ui.d9_2). Kinds 1-3 are the text
 * context menu's item labels (app/compose/DispatchLambda.kt kind 7): a menu item's label, a text
 * classification's label, a RemoteAction's title.
 */
class s_2(private val kind: Int, private val capture: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> return (capture as androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem).label
            2 -> return (capture as android.view.textclassifier.TextClassification).label.toString()
            3 -> return (capture as android.app.RemoteAction).title.toString()
        }
        check(kind == 6) { "h1.s_2 kind $kind is not built" }
        composeWith(composer) { SnackbarHost((capture as app.ui.d9_2).state) }
        return Unit
    }
}

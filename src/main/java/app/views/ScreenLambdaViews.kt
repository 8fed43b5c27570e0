package app.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.composeWith

/** The content blocks app/screen/ScreenLambda.kt's buttons show. */
object ViewContents {
    /** "Unlock" (app.ui7.ScreenContents 26). */
    @JvmField
    val unlockLabel = app.ui7.ScreenContents.unlockButton
}

/** A text button's label (kind 1): the list's entries, comma-separated. */
class ListLabel(private val list: List<*>, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        when (kind) {
            1 -> Text(list.joinToString())
            else -> error("ListLabel kind $kind is not built")
        }
    }
}

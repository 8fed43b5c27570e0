package app.data

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.composeWith

/**
 * ContentSectionLambda's Button label (kind 1) over the removal preview's Page count: as the readable
 * removal dialog labels its confirm (app/gardevel/ui/ComposeUtils.kt,
 * rememberPageFlow), "Remove Pages" for more than one Page, else "Remove Page".
 */
class DelayContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val pageCount: Long) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Text(if (pageCount > 1) "Remove Pages" else "Remove Page")
    }
}

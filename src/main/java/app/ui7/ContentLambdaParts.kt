package app.ui7

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.ui.composeWith

/*
 * The parts app/dashboard/ContentLambda.kt's button kinds name in app.ui7, which no built file draws
 * and no file shows the words of: the labels are empty, as ComposerLabels' are.
 */

/** Kind 12's click over its two states: the same group as the composer's TwoStateAction (state, state, kind). */
typealias j3_2 = TwoStateAction

/** The tab row's click (kind 0): SelectIndexAction, the tab's index into the selected-index state. */
typealias p5_2 = SelectIndexAction

/** Kind 12's TextButton label. */
object f2_2 {
    @JvmField val c = p1.d_2(0, @androidx.compose.runtime.Composable { _: Any? -> } as Any, false)
}

/** Kind 11's TextButton label. */
object y1_2 {
    @JvmField val g = p1.d_2(0, @androidx.compose.runtime.Composable { _: Any? -> } as Any, false)
}

/** Kind 9's item over the container: a button running [onClick] (no file shows its words). */
object t1_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(container: ie.d_2, onClick: () -> Unit, composer: Composer, changed: Int) {
        composeWith(composer) { TextButton(onClick) {} }
    }
}

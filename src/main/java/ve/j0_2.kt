package ve

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.geometry.isSimple
import app.ui.composeWith

/**
 * Shrunk name of an R8-merged static holder: [g] RoundRect.isSimple. [c] is an app composable with
 * one call (CapturingFunction2 kind 3): a text button of [text] that runs [onClick].
 */
object j0_2 {
    @JvmStatic
    fun c(container: ie.d_2, text: String, onClick: rf.a_2, composer: h1.t_2, changed: Int) =
        composeWith(composer) { TextButton({ onClick.invoke() }) { Text(text) } }

    @JvmStatic
    fun g(roundRect: z1.d_2): Boolean = roundRect.roundRect.isSimple
}

package v4

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.ui.composeWith

/**
 * R8-merged holder of app composables, shown only by their calls: [e] (app/dashboard/ActionLambda.kt
 * kind 13's restart block) a button whose click runs [action] and hands its result to [callback] (no
 * file shows its words).
 */
object a_2 {
    @JvmStatic
    fun e(callback: rf.c_2, action: rf.a_2, composer: Composer, changed: Int) {
        composeWith(composer) { TextButton(onClick = { callback.invoke(action.invoke()) }) {} }
    }
}

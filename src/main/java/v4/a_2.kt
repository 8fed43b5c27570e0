package v4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.composeWith
import json.stringOrNull
import ui.ItemCard

/**
 * Shrunk name of an R8-merged holder of app composables:
 * [c] (CapturingFunction2 kind 4) a record's card, its name (else its username) over its @username,
 * that runs [onClick] when tapped; [e] (app/dashboard/ActionLambda.kt kind 13's restart block) a
 * button whose click runs [action] and hands its result to [callback] (drawn without a label).
 */
object a_2 {
    @JvmStatic
    fun c(container: ie.d_2, data: rg.w_2, onClick: rf.a_2, composer: h1.t_2, changed: Int) = composeWith(composer) {
        val username = data.stringOrNull("username")
        Box(Modifier.clickable { onClick.invoke() }) {
            ItemCard(data.stringOrNull("name") ?: username.orEmpty(), username?.let { "@$it" })
        }
    }

    @JvmStatic
    fun e(callback: rf.c_2, action: rf.a_2, composer: Composer, changed: Int) {
        composeWith(composer) { TextButton(onClick = { callback.invoke(action.invoke()) }) {} }
    }
}

package app.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.json.jsonString
import app.meta.connect.inviteSelf
import app.meta.connect.previewDisconnect
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * The kinds of app/data/UiActionTask.kt (left out) that built files build: FacebookProfilesSection's
 * kind 9 (a profile's Disconnect) asks api/facebook/disconnect-preview and puts the profile with the
 * preview in the state (the screen's confirm dialog), kind 10 (Connect) asks for a connect link,
 * raises the state (the screen reloads when it resumes) and opens the link in the browser. The
 * runner is the screen's SnackController.
 */
class UiActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Int
) : () -> Unit {

    /** Puts the state in the third slot and the fourth argument in the fourth, as the file does. */
    constructor(first: Any?, second: Any?, fourth: Any?, state: MutableState<*>, caseId: Int) :
        this(first, second, state, fourth, caseId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val runner = first as SnackController
        val container = second as AppContainer
        val state = third as MutableState<Any?>
        when (caseId) {
            9 -> {
                val json = fourth as JsonObject
                runner.sendOnce(null, { container.previewDisconnect(json) }) { stats ->
                    state.value = json to (stats as? JsonObject ?: JsonObject(emptyMap()))
                }
            }
            10 -> {
                val context = fourth as Context
                runner.sendOnce(null, { container.inviteSelf() }) { reply ->
                    val url = jsonString(reply as? JsonObject, "url")
                    if (url != null) {
                        state.value = true
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            }
            else -> error("UiActionTask kind $caseId is not built")
        }
    }
}

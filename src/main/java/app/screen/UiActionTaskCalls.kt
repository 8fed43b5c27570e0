package app.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.data.SnackController
import app.json.jsonString
import kotlinx.serialization.json.JsonObject

/*
 * The calls and callbacks app/data/UiActionTask.kt builds.
 */

/** A call on one JSON item by kind (kind 9: 5, the profile's disconnect preview): app/ui7/ApiCallCoroutine.kt. */
typealias ScreenJsonTask = app.ui7.ApiCallCoroutine

/** Kind 9's callback: the profile with the preview go to the screen's disconnect dialog. */
class JsonStateCallback(private val json: JsonObject, private val dialog: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        dialog.value = json to (result as? JsonObject ?: JsonObject(emptyMap()))
    }
}

/** Kind 10's callback: the connect link opens in the browser; the state tells the screen to reload when it resumes. */
class ContextStateCallback(private val context: Context, private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val url = jsonString(result as? JsonObject, "url") ?: return
        state.value = true
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Kind 5's callback: the result to [onResult], then the screen loads again. */
class ActionCallback(private val onResult: (Any?) -> Unit, private val screen: ActionGate, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onResult(result)
        screen.reload(false)
    }
}

/** Kind 4's callback: the new recovery codes go to the dialog state. */
class ResultCallback(@Suppress("unused") private val screen: ActionGate, private val dialog: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        dialog.value = result
    }
}

/** Kind 3's callback once a password is set: the password dialog opens. */
class ScreenCallback(private val dialog: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        dialog.value = "password"
    }
}

/** Kind 7's call: turns two-factor sign-in on with the code in [code] (app/ui7/AccountApiCoroutine.kt mode 0). */
class ScreenTask(private val state: AppContainer, private val code: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = app.ui7.accountApiCoroutine(state, code as MutableState<String>, kind)
}

/**
 * Kind 13's call on the picked files, whose answer UiActionLambda kind 17 shows as scheduled,
 * skipped and failed counts. No built file builds kind 13 and its request is unknown, so
 * it throws.
 */
class ListTask(@Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("unused") private val state: AppContainer, @Suppress("unused") private val list: ArrayList<Any?>) : suspend () -> Any? {
    override suspend fun invoke(): Any? = error("UiActionTask kind 13's request is in no file")
}

/** The account screen's calls kinds 3 and 4 make. */
object AccountScreen {
    /** Runs [task] on [runner], its result to [callback]. */
    fun runAccountTask(runner: SnackController, message: String?, task: Any, callback: Any) = runner.sendOnce(message, task, callback)

    /** An account without a password is asked to set one first: the dialog opens on "set-password". */
    fun requestPasswordSetup(screen: ActionGate, state: MutableState<Any?>, dialog: MutableState<Any?>, callback: (Any?) -> Unit) {
        state.value = callback
        dialog.value = "set-password"
    }
}

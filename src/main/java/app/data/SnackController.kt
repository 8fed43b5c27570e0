package app.data

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import app.json.errorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.ApiResult
import me.ApiSuccess

/**
 * Runs a screen's API actions one at a time and reports each outcome in the screen's snackbar.
 */
class SnackController(
    private val scope: CoroutineScope,
    val hostState: SnackbarHostState,
) {
    /** [hostState] under the shrunk name app/ui4/SuspendTask.kt kind 6 reads. */
    val b: app.ui.d9_2 get() = app.ui.d9_2(hostState)

    /** The scope its calls run in (the feed composer's list loads again there). */
    val coroutineScope: CoroutineScope get() = scope

    /** A state, so buttons that read it are redrawn when a call starts or ends. */
    private val sending = mutableStateOf(false)

    /** True while a call started by [sendOnce] is running. */
    fun isSending(): Boolean = sending.value

    /** [isSending] under the name the removal cards' buttons read. */
    fun isBusy(): Boolean = sending.value

    /** Shows [message] in the snackbar. */
    fun showSnack(message: String) {
        scope.launch { hostState.showSnackbar(message) }
    }

    /** [showSnack] under the name some screens call it. */
    fun show(message: String) = showSnack(message)

    /** showSnack under the name the bulk actions' result handler and the CSV save call. */
    fun showMessage(message: String) = showSnack(message)

    /**
     * Runs [block]; the message of an error that it throws, or a text that it returns, shows in
     * the snackbar.
     */
    fun launch(block: suspend () -> Any?) {
        scope.launch {
            try {
                (block() as? String)?.let { hostState.showSnackbar(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                hostState.showSnackbar(e.message ?: "Something went wrong")
            }
        }
    }

    /**
     * Runs [block] as [sendOnce] does; once it succeeded, [load] loads the screen's data again, so
     * the screen shows the change.
     */
    fun launch(load: ScreenLoad<*>, block: suspend () -> Any?) = sendOnce(null, block) { load.reload() }

    /**
     * [sendOnce] as the account callbacks call it: [call] is a suspend call (a request built as R8
     * built it, a Function1 of the continuation, is one too) and [onSuccess] a callback of one
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(message: String?, call: Any, onSuccess: Any) =
        sendOnce(message, call as suspend () -> Any?, onSuccess as (Any?) -> Any?)

    /**
     * [sendOnce] as SubmitPostAction calls it (its scope is the screen's SnackController): the call
     * and the callback are classes whose types R8 left loose (PostResultHandler takes the object).
     */
    @Suppress("UNCHECKED_CAST")
    fun sendOnce(message: String?, call: Any, onSuccess: Any) =
        sendOnce(message, call as suspend () -> Any?, onSuccess as (Any?) -> Any?)

    /** [sendOnce] as app/compose/ComposeLambda.kt kind 9 (a row's update) calls it. */
    fun runWithMessage(message: String?, call: Any, onSuccess: Any) = sendOnce(message, call, onSuccess)

    /**
     * Runs [action] unless another call is still running. A failed result shows its error. Otherwise
     * [text] is shown (when there is one), then [onSent] gets the reply's data, or the call's own
     * value when it returned no API result (the parameters named as SettingsCallback names them).
     */
    fun sendOnce(text: String?, action: suspend () -> Any?, onSent: (Any?) -> Any?) {
        if (sending.value) return
        sending.value = true
        scope.launch {
            try {
                val result = action()
                val error = (result as? ApiResult<*>)?.errorMessage()
                if (error != null) {
                    showSnack(error)
                } else {
                    if (text != null) showSnack(text)
                    onSent(if (result is ApiSuccess<*>) result.data else result)
                }
            } finally {
                sending.value = false
            }
        }
    }
}

package app.data

import androidx.compose.runtime.MutableState
import app.screen.AppContainer
import app.update2.UpdateChecker
import me.ApiBase

/*
 * Names app/data/UiActionTask.kt calls, held here under those names.
 */

/** The runner UiActionTask's kinds hand calls to: FacebookProfilesSection and ActionLaunchLambda pass their SnackController. */
typealias ActionRunner = SnackController

/** The screen UiActionTask kind 4 hands the recovery codes' callback: ActionLaunchLambda passes its ActionGate. */
typealias ScreenContext = ActionGate

/** [SnackController.sendOnce] as UiActionTask calls it: the message, the call, the callback of its result. */
fun SnackController.runTask(message: String?, task: Any, callback: Any) = sendOnce(message, task, callback)

/** The app's server as kind 6 reads it: the API host the app talks to. */
object Server {
    fun baseUrl(): String = ApiBase.url.trimEnd('/')
}

val AppContainer.server: Server get() = Server

/** The update check and download (kind 8 installs its file). */
val AppContainer.updater: UpdateChecker get() = uploadWorker

/** The app's Android context, as kind 8 reads it off the updater. */
val UpdateChecker.context: android.content.Context get() = app

/** The files picked for scheduling (kinds 11, 12 and the last kind set or clear them): [AppContainer.pendingQueue]. */
@Suppress("UNCHECKED_CAST")
val AppContainer.selectedItems: MutableList<Any?> get() = pendingQueue as MutableList<Any?>

/** The picked file kinds 11 and 12 open in Bulk Schedule: AppContainer's one free state holder. */
val AppContainer.activeId: MutableState<Any?> get() = stateHolder

/** The value the last kind resets its defaults state to: none. */
object Defaults {
    fun initialValue(): Any? = null
}

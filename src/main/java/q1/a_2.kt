package q1

import app.data.SnackController
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * Shrunk name of an R8 lambda group of which app/ui7/SharingScreens.kt builds kind 6, its confirm
 * row's submit: [payload] is sent to [key] through the screen's
 * SnackController (one call at a time, its error shown), then the pending state is cleared and
 * [onDone] runs.
 */
class a_2(
    private val viewModel: SnackController,
    private val container: AppContainer,
    private val key: String,
    private val payload: JsonObject,
    private val pendingState: h1.c1_2<*>,
    private val onDone: Function0<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        viewModel.sendOnce(null, { container.apiCaller.postJson(key, payload) }) {
            (pendingState as h1.c1_2<Any?>).value = null
            onDone()
        }
    }
}

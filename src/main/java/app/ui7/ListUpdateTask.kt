package app.ui7

import app.screen.AppContainer

/**
 * The call app/ui6/UiActionLambda.kt kind 12 sends (kind 7 of its R8 group): a list update over the
 * app's state with [values]. No file shows its body; the one list update the API has is
 * api/pages/update, which turns the Pages of the ids given on for posting.
 */
class ListUpdateTask(
    private val container: AppContainer,
    private val values: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        container.apiCaller.requestWithParams("api/pages/update", "ids" to values.map { it.toString() }, "selected" to true)
}

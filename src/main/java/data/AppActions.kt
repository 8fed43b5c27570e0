package data

import app.json.errorMessage
import androidx.compose.runtime.MutableState
import app.auth.submitSupportTicket
import app.screen.AppContainer
import app.ui7.ToggleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import me.ApiSuccess
import ui.ScreenHost
import ui.UiState

/** The requests behind the ranking section's and the niche group card's buttons; each runs on the screen's host and keeps its result in the state. */
class AppActions(val container: AppContainer) {

    /** Loads api/ranking with all creators into [state]; a failure shows its message. */
    fun loadRanking(state: UiState, host: ScreenHost) =
        send(state, host) { container.apiCaller.getWithCache("api/ranking", "all" to 1) }

    /** Saves whether the user's picture shows in Ranking, then loads the ranking again. */
    fun setShowPic(state: UiState, host: ScreenHost, show: Boolean) =
        send(state, host, reload = { loadRanking(state, host) }) {
            container.apiCaller.requestWithParams("api/ranking/show-pic", "show" to show)
        }

    /**
     * Sends the account deletion request as a support ticket (submitSupportTicket: the [reason],
     * the [contact] method and its [contactValue]); [submitted] turns true once it is sent, and a
     * refusal shows in [state]'s error.
     */
    fun requestDeletion(
        state: UiState,
        reason: MutableState<String>,
        contact: MutableState<String>,
        contactValue: MutableState<String>,
        submitted: MutableState<Boolean>,
    ) {
        if (state.sending) return
        state.sending = true
        state.error = null
        container.coroutineScope.launch(Dispatchers.Main) {
            val result = submitSupportTicket(container, contact.value, contactValue.value, reason.value) as ApiResult<*>
            state.sending = false
            if (result is ApiSuccess) submitted.value = true else state.error = result.errorMessage()
        }
    }

    /** Turns the niche group's auto-upload on or off (ToggleRequest's api/niche/toggle); the reply goes to [state]. */
    @Suppress("UNCHECKED_CAST")
    fun toggleGroup(state: UiState, host: ScreenHost, group: JsonObject, on: Boolean) =
        send(state, host) { ToggleRequest(container, group, on, 1).invoke() as ApiResult<JsonObject> }

    private fun send(
        state: UiState,
        host: ScreenHost,
        reload: (() -> Unit)? = null,
        call: suspend () -> ApiResult<JsonObject>,
    ) {
        if (state.sending) return
        state.sending = true
        host.scope.launch {
            val result = call()
            state.sending = false
            if (result is ApiSuccess) {
                if (reload != null) reload() else state.data = result.data
            } else {
                result.errorMessage()?.let(host::show)
            }
        }
    }
}

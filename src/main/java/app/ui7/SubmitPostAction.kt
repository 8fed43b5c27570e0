/*
 * Submits a post built from the current values of the form states. Each call reads the states
 * afresh. A reel is sent through ApiOperation together with the title and link states. Other kinds
 * go out immediately or as a scheduled post, depending on nowState. Every request goes through the
 * scope's sendOnce, and a PostResultHandler (mode 0 for immediate posts, mode 1 for scheduled
 * ones) receives the title and media states.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.coroutines.ApiCallSuspendLambda
import json.stringOrNull
import navigation.Navigator
import app.auth.ApiOperation
import records.JsonRecord
import viewmodel.AppViewModel
import app.data.SnackController

class SubmitPostAction(titleState: MutableState<String>, messageState: MutableState<String>, kindState: MutableState<String>, mediaState: MutableState<JsonRecord?>, linkState: MutableState<*>, nowState: MutableState<String>, repeatState: MutableState<*>, viewModel: AppViewModel, navigator: Navigator, scope: SnackController) : () -> Unit {
    val titleState = titleState
    val messageState = messageState
    val scope = scope
    val kindState = kindState
    val mediaState = mediaState
    val viewModel = viewModel
    val navigator = navigator
    val linkState = linkState
    val nowState = nowState
    val repeatState = repeatState

    override fun invoke() {
        // Only the fields that apply to the selected post kind are sent
        val body = mapOf(
            "kind" to kindState.value,
            "message" to titleState.value,
            "link" to (if (kindState.value == "link") (messageState.value) else (null)),
            "media_key" to (if (kindState.value == "photo") (stringOrNull(mediaState.value, "media_key")) else (null)),
            "media_name" to (if (kindState.value == "photo") (stringOrNull(mediaState.value, "media_name")) else (null))
        ).filter {
            // Null entries are dropped, so kind "text" sends only "kind" and "message", and kind
            // "photo" adds the media key and name.
            it.value != null
        }
        // The reel branch does not use the body built above.
        if (kindState.value == "reel") {
            scope.sendOnce(
                null,
                ApiOperation(viewModel, titleState, navigator, linkState, null, 9),
                ActionResultHandler(scope, 4)
            )
        } else {
            // Only the exact value "now" posts immediately; any other value takes the scheduled
            // path, which also carries repeatState.
            if (nowState.value == "now") scope.sendOnce(
                null,
                ApiCallSuspendLambda(viewModel, body, navigator, null, 12),
                PostResultHandler(
                    scope,
                    titleState,
                    mediaState,
                    0
                )
            ) else scope.sendOnce(
                null,
                ApiOperation(viewModel, navigator, body, repeatState, null, 10),
                PostResultHandler(
                    scope,
                    titleState,
                    mediaState,
                    1
                )
            )
        }
    }
}

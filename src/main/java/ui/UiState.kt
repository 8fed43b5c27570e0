package ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/** What a screen built on data.AppActions shows: its loaded data, whether a request is in flight, and a refused request's message. */
class UiState {
    var data by mutableStateOf<JsonObject?>(null)
    var sending by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)
}

/** Where data.AppActions runs a screen's requests and shows their messages. */
class ScreenHost(val scope: CoroutineScope, private val snackbar: SnackbarHostState) {
    fun show(message: String) {
        scope.launch { snackbar.showSnackbar(message) }
    }
}

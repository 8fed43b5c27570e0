package ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/** What a screen built on data.AppActions shows: its loaded data, and whether a request is in flight. */
class UiState {
    var data by mutableStateOf<JsonObject?>(null)
    var sending by mutableStateOf(false)
}

/** Where data.AppActions runs a screen's requests and shows their messages. */
class ScreenHost(val scope: CoroutineScope, private val snackbar: SnackbarHostState) {
    fun show(message: String) {
        scope.launch { snackbar.showSnackbar(message) }
    }
}

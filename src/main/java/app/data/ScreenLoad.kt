package app.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.json.errorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.ApiResult
import me.ApiSuccess

/**
 * A screen's loaded data (UiWidgets.rememberLoad and rememberAction): [reload] runs [loader] on
 * [scope]; [data] then holds the reply's data and [error] a failure's message (a thrown one too).
 * The last data stays while a reload runs or fails.
 */
class ScreenLoad<T>(private val scope: CoroutineScope, private val loader: suspend () -> ApiResult<T>) {
    /** The last loaded data; null until the first load ends well. */
    val data: MutableState<T?> = mutableStateOf(null)

    /** [data] under the name the connections screen reads (UiWidgets.rememberAction). */
    val state: MutableState<T?> get() = data

    /** The last load's error message, or null. */
    val error: MutableState<String?> = mutableStateOf(null)

    /** True while a load runs. */
    val loading: MutableState<Boolean> = mutableStateOf(false)

    private var job: Job? = null

    /** Loads again, dropping a load still running. */
    fun reload() {
        job?.cancel()
        loading.value = true
        val started = scope.launch {
            try {
                when (val result = loader()) {
                    is ApiSuccess -> {
                        data.value = result.data
                        error.value = null
                    }
                    else -> error.value = result.errorMessage()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: "Could not load."
            }
        }
        job = started
        started.invokeOnCompletion { if (job === started) loading.value = false }
    }
}

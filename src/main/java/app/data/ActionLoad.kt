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
 * A screen's data loaded by [load] (UiWidgets.rememberAction): [state] holds the last reply's data,
 * [error] the last failure's message; [reload] loads again and keeps the old data meanwhile.
 */
class ActionLoad<T>(private val scope: CoroutineScope, private val load: suspend () -> ApiResult<T>) {
    val state: MutableState<T?> = mutableStateOf(null)
    val error: MutableState<String?> = mutableStateOf(null)
    val loading: MutableState<Boolean> = mutableStateOf(false)
    private var job: Job? = null

    fun reload() {
        job?.cancel()
        loading.value = true
        job = scope.launch {
            try {
                when (val result = load()) {
                    is ApiSuccess -> {
                        state.value = result.data
                        error.value = null
                    }
                    else -> error.value = result.errorMessage()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: "Could not load."
            } finally {
                loading.value = false
            }
        }
    }
}

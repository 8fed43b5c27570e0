package app.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException

/** Where a screen's load stands: its last data, whether a load is running, and the last error. */
data class LoadState<out T>(val data: T? = null, val loading: Boolean = true, val error: String? = null)

/** A screen's data, loaded by [rememberLoad]; [reload] loads it again and keeps the old data meanwhile. */
class Load<T> internal constructor() {
    val state: MutableState<LoadState<T>> = mutableStateOf(LoadState())
    internal var generation by mutableIntStateOf(0)

    val data: T? get() = state.value.data
    val isLoading: Boolean get() = state.value.loading
    val error: String? get() = state.value.error

    fun reload() {
        generation++
    }

    internal suspend fun run(loader: suspend () -> T) {
        state.value = state.value.copy(loading = true, error = null)
        state.value = try {
            LoadState(loader(), false, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadState(state.value.data, false, e.message ?: "Could not load.")
        }
    }
}

/**
 * Runs [loader] when first composed and again whenever one of [keys] changes (a new key starts
 * from no data) or [Load.reload] is called; a failed load keeps its message in [Load.error].
 */
@Composable
fun <T> rememberLoad(vararg keys: Any?, loader: suspend () -> T): Load<T> {
    val current by rememberUpdatedState(loader)
    val load = remember(*keys) { Load<T>() }
    LaunchedEffect(load, load.generation) { load.run { current() } }
    return load
}

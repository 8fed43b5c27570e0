package app.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.json.errorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.ApiResult
import me.ApiSuccess

/**
 * A screen section's loaded data. Refreshing runs [load] on [scope]: [pendingResult] then holds
 * the reply's data (an API reply's data, or what [load] returned), [error] the failure's message;
 * [getEnabled] is true while a load with its loading state shown runs. Actions refresh the gate
 * when they end, so the section shows the changed data.
 */
class ActionGate(private val scope: CoroutineScope, private val load: suspend () -> Any?) {
    /** The last loaded data; null until the first load ends. */
    val pendingResult: MutableState<Any?> = mutableStateOf(null)

    /** [pendingResult] under the shrunk name app/ui4/SuspendTask.kt kind 23 reads (ue.a0_2's c). */
    val c: h1.c1_2<Any?> get() = h1.c1_2(pendingResult)

    /** The last load's error message, or null. */
    val error: MutableState<String?> = mutableStateOf(null)

    private val loading = mutableStateOf(false)
    private var job: Job? = null
    private var generation = 0

    /** True while a load that shows its loading state runs. */
    fun getEnabled(): Boolean = loading.value

    /** [pendingResult] and getEnabled under the names app/action2/CaptureLambda.kt 9 reads. */
    val source: MutableState<Any?> get() = pendingResult

    fun isEnabled(): Boolean = loading.value

    /** getEnabled under the name the action buttons read. */
    fun isBusy(): Boolean = loading.value

    /**
     * Loads again, dropping a load still running. With [showLoading] the section shows its
     * loading state meanwhile; without it the old data stays until the new arrives.
     */
    fun updateEnabled(showLoading: Boolean) {
        job?.cancel()
        if (showLoading) loading.value = true
        val gen = ++generation
        job = scope.launch {
            try {
                when (val result = load()) {
                    is ApiSuccess<*> -> {
                        pendingResult.value = result.data
                        error.value = null
                    }
                    is ApiResult<*> -> error.value = result.errorMessage()
                    else -> {
                        pendingResult.value = result
                        error.value = null
                    }
                }
            } finally {
                if (gen == generation) loading.value = false
            }
        }
    }

    /** updateEnabled under the name some success callbacks call. */
    fun setActive(showLoading: Boolean) = updateEnabled(showLoading)

    /** updateEnabled under the name the bulk actions' result handler calls. */
    fun reload(showLoading: Boolean) = updateEnabled(showLoading)

    /** updateEnabled under the name app/compose/ComposeLambda.kt kind 6 (auto-resume's answer) calls. */
    fun finish(showLoading: Boolean) = updateEnabled(showLoading)
}

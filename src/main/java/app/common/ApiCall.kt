package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.data.UiWidgets
import app.json.errorMessage
import app.json.string
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import me.ApiSuccess

/** The string at [key] of a JSON object, or null when the object or the value is missing. */
fun JsonObject?.stringOrNull(key: String): String? = this?.string(key)

/**
 * One API load that a screen shows: [result] holds the last reply, [error] the message of a
 * failed load, [loading] whether a load is running.
 */
class ApiCall(private val scope: CoroutineScope, private val load: suspend () -> ApiResult<JsonObject>) {
    val result = mutableStateOf<JsonObject?>(null)
    val error = mutableStateOf<String?>(null)
    val loading = mutableStateOf(false)
    private var job: Job? = null

    /** Loads again; with [keepRows] the current reply stays shown until the new one arrives. */
    fun refresh(keepRows: Boolean = false) {
        job?.cancel()
        job = scope.launch { reload(keepRows) }
    }

    suspend fun reload(keepRows: Boolean = false) {
        if (!keepRows) result.value = null
        error.value = null
        loading.value = true
        val reply = load()
        loading.value = false
        if (reply is ApiSuccess) {
            result.value = reply.data
            error.value = null
        } else {
            error.value = reply.errorMessage()
        }
    }
}

/** An [ApiCall] that loads when first shown and again whenever one of [keys] changes. */
@Composable
fun rememberApiCall(vararg keys: Any?, load: suspend () -> ApiResult<JsonObject>): ApiCall {
    val scope = rememberCoroutineScope()
    val call = remember(*keys) { ApiCall(scope, load) }
    LaunchedEffect(call) { call.reload() }
    return call
}

/**
 * A list of the objects in [call]'s reply (its list field, the first array in it), each drawn by
 * [row] (or all by [rows]), under [header]; a spinner while it loads, the error with Retry when it failed and
 * [emptyText] when the list is empty.
 */
@Composable
fun ListContent(
    call: ApiCall,
    itemKey: (JsonObject) -> String,
    emptyText: String,
    header: @Composable (JsonObject?) -> Unit = {},
    rows: ((LazyListScope, JsonObject) -> Unit)? = null,
    row: @Composable (JsonObject) -> Unit = {},
) {
    val reply = call.result.value
    val items = reply?.values?.firstOrNull { it is JsonArray }?.let { it as JsonArray }
        ?.filterIsInstance<JsonObject>().orEmpty()
    val error = call.error.value
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An item stacks its children, so the header's and the error's parts go in a column.
        item { Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { header(reply) } }
        when {
            error != null && reply == null -> item {
                Column {
                    UiWidgets.infoBanner(error)
                    TextButton(onClick = { call.refresh() }) { Text("Retry") }
                }
            }
            reply == null -> item { UiWidgets.loadingIndicator() }
            items.isEmpty() -> item { UiWidgets.emptyState(emptyText) }
            rows != null -> rows(this, reply)
            else -> itemsIndexed(items, key = { index, item -> itemKey(item).ifEmpty { "#$index" } }) { _, item -> row(item) }
        }
    }
}

/*
 * Shows a read-only list of announcements from an ActionGate wrapping ApiCallCoroutine kind 6. The
 * gate is created once per container and enabled from a LaunchedEffect. Its pendingResult and
 * error states then decide what the list shows: an error line, a spinner, an empty-state text, or
 * one card per announcement with its title, body and optional date.
 */
package app.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import java.text.DateFormat
import java.util.Date
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Announcements (side menu, Account): the read-only list from api/announcements, each with its
 * title, text and date. It loads through ApiCallCoroutine kind 6 (cached, so
 * the list shows offline too).
 */
@Composable
fun AnnouncementsScreen(container: AppContainer) {
    val scope = rememberCoroutineScope()
    // Keyed on container, so recomposition keeps the same gate and only a new container builds
    // another.
    val gate = remember(container) { ActionGate(scope, ApiCallCoroutine(container, 6)) }
    // Keyed on gate, so the enable call runs once per gate instance and not on every
    // recomposition.
    LaunchedEffect(gate) { gate.updateEnabled(true) }
    // A result that is not a JsonObject counts as no data, so the spinner or the error shows
    // instead.
    val data = gate.pendingResult.value as? JsonObject
    val error = gate.error.value
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when {
            // The error shows only while there is no data; once data is present it wins even if an
            // error is also set.
            data == null && error != null -> item { Text(error, color = MaterialTheme.colorScheme.error) }
            data == null -> item { CircularProgressIndicator() }
            else -> {
                // A missing or non-array "announcements" value gives an empty list, and entries
                // that are not objects are dropped.
                val list = (data["announcements"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                if (list.isEmpty()) item { Text("No announcements yet.") }
                items(list) { announcement ->
                    val createdAt = (announcement["created_at"] as? JsonPrimitive)?.longOrNull
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(announcement.text("title"), style = MaterialTheme.typography.titleMedium)
                            Text(announcement.text("body"))
                            if (createdAt != null) {
                                Text(
                                    DateFormat.getDateInstance().format(Date(createdAt)),
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A missing key, a non-primitive value or a JSON null gives the empty string, so the card still
 * renders.
 */
private fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()

package app.gardevel.effects

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.ActionGate
import app.json.longOrNull
import app.json.obj
import app.json.string
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Seeds the bulk form once its data ([gate]: pages, settings, schedule prefs, videos) has loaded:
 * the timezone, the posting times and posts per day from the saved defaults (api/schedule/prefs),
 * else from the scheduling settings (api/settings). The fourth state is the form's start day
 * (PageListContent2's place for it; the caption template is another state), which is not seeded.
 */
class FormSeedEffect(
    private val gate: ActionGate,
    private val timezone: MutableState<String>,
    private val slotTimes: SnapshotStateList<String>,
    @Suppress("unused") private val startDate: MutableState<String>,
    private val perDay: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val parts = gate.pendingResult.value as? List<*> ?: return
        val settings = parts.getOrNull(1) as? JsonObject
        val prefs = (parts.getOrNull(2) as? JsonObject)?.let { it.obj("prefs") ?: it }
        (prefs?.string("timezone") ?: settings?.string("timezone"))?.takeIf { it.isNotBlank() }?.let { timezone.value = it }
        val times = times(prefs, "times").ifEmpty { times(settings, "daily_slots") }
        if (times.isNotEmpty()) {
            slotTimes.clear()
            slotTimes.addAll(times)
        }
        val count = prefs?.longOrNull("perDay")?.toInt() ?: times.size.takeIf { it > 0 }
        if (count != null && count in 1..24) perDay.intValue = count
    }

    private fun times(obj: JsonObject?, key: String): List<String> =
        (obj?.get(key) as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()
}

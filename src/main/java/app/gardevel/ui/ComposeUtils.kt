/*
 * Small helpers for a Compose-based Android app: float packing, number clamping, progression and
 * range builders, Bundle writers, a datastore path and an HTTP method check. rememberPageFlow
 * builds a PostRepository from two lambdas. One launches a removal preview and stores it in
 * Compose state, and the other reports whether the action scope is running. While a preview is
 * stored, an AlertDialog asks for confirmation before removePages runs. RemovePageDialog draws a
 * button that calls remove on such a repository and is disabled while isRemoving is true.
 */
package app.gardevel.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.actions.rememberActionScope
import app.screen.AppContainer
import app.json.longOrNull
import app.json.requireLong
import app.json.stringList
import app.screen.PostRepository
import app.ui7.RemovablePage
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.util.ArrayList

public var cachedIcon: ImageVector? = null

/** Packs the raw bits of [first] into the high and those of [second] into the low 32 bits. */
public fun packFloats(
    first: Float,
    second: Float,
): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * The label is plural only for more than one page, so an empty list still reads "Remove Page".
 * fillWidth picks a filled Button and returns early; otherwise an outlined error-colored button is
 * drawn. The click lambda is remembered per flow and pages.
 */
@Composable
public fun RemovePageDialog(
    flow: PostRepository,
    pages: List<RemovablePage>,
    fillWidth: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val label = if (pages.size > 1) "Remove Pages" else "Remove Page"
    if (fillWidth) {
        Button(
            enabled = !flow.isRemoving(),
            onClick = remember(flow, pages) { { flow.remove(pages) } },
            modifier = modifier,
        ) { Text(label) }
        return
    }
    OutlinedButton(
        enabled = !flow.isRemoving(),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.6f)),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
        onClick = remember(flow, pages) { { flow.remove(pages) } },
        modifier = modifier,
    ) { Text(label) }
}

/**
 * Reversed bounds throw, e.g. 5.0.coerceIn(3.0, 1.0). Every comparison with NaN is false, so a NaN
 * receiver comes back unchanged, and a NaN bound never throws and is never returned.
 */
public fun Double.coerceIn(
    minimumValue: Double,
    maximumValue: Double,
): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public fun Float.coerceIn(
    minimumValue: Float,
    maximumValue: Float,
): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Example: 15.coerceIn(0, 10) is 10, 7.coerceIn(0, 10) is 7, and equal bounds (4, 4) always yield
 * 4.
 */
public fun Int.coerceIn(
    minimumValue: Int,
    maximumValue: Int,
): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public fun Long.coerceIn(
    minimumValue: Long,
    maximumValue: Long,
): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * For Double and Float ranges, isEmpty uses the same comparison, so a NaN bound makes the range
 * empty and it throws. With 0.0..1.0, -0.5 maps to 0.0 and 1.5 to 1.0, and a NaN receiver is
 * returned unchanged.
 */
public fun <T : Comparable<T>> T.coerceIn(
    range: ClosedFloatingPointRange<T>,
): T {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    return when {
        // Uses the range's own comparison so that its floating-point semantics apply
        range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this) -> range.start
        range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) -> range.endInclusive
        else -> this
    }
}

/**
 * Example: "prefs" gives filesDir/datastore/prefs. Going through applicationContext gives the same
 * path for any Context, and nothing is created on disk.
 */
public fun getDataStoreFile(
    context: Context,
    fileName: String,
): File =
    File(context.applicationContext.filesDir, "datastore/$fileName")

/**
 * The match is exact and case-sensitive, so "get", "POST" or an empty string all return true.
 */
public fun permitsRequestBody(
    method: String,
): Boolean =
    method != "GET" && method != "HEAD"

public fun putNull(
    key: String,
    bundle: Bundle,
) {
    bundle.putString(key, null)
}

public fun putBundleValue(
    bundle: Bundle,
    value: Bundle,
    key: String,
) {
    bundle.putBundle(key, value)
}

public fun putStringValue(
    bundle: Bundle,
    key: String,
    value: String,
) {
    bundle.putString(key, value)
}

/**
 * putStringArrayList needs an ArrayList, so an ArrayList argument is passed through and any other
 * List is first copied into a new one.
 */
public fun putStringList(
    bundle: Bundle,
    key: String,
    list: List<String>,
) {
    bundle.putStringArrayList(key, list as? ArrayList<String> ?: ArrayList(list))
}

/**
 * The repository is rebuilt only when the action scope changes. pendingRemoval holds the chosen
 * pages with their preview response and starts null, so no dialog appears until a preview
 * finishes.
 */
@Composable
public fun rememberPageFlow(
    container: AppContainer,
    onRemoved: () -> Unit,
): PostRepository {
    val scope = rememberActionScope()
    val pendingRemoval = remember { mutableStateOf<Pair<List<RemovablePage>, JsonObject>?>(null) }
    val removable = remember(scope) {
        PostRepository(
            { pages: List<RemovablePage> ->
                scope.launch { pendingRemoval.value = pages to container.previewPageRemoval(pages) }
            },
            { scope.isRunning },
        )
    }
    // Only the first pageNames entry is checked. If it is missing or blank, the first target's
    // name is used, which needs a non-empty targets list. pageCount comes from the response, not
    // targets.size, e.g. 3 gives "Remove 3 pages?". Missing counts show as 0.
    pendingRemoval.value?.let { (targets, response) ->
        val pageCount = response.requireLong("pages")
        // Prefer the first non-blank page name from the response, else the first selected page's name
        val pageName = response.stringList("pageNames").firstOrNull()?.takeUnless { it.isBlank() }
            ?: targets.first().name
        val pendingCancelled = response.longOrNull("pendingCancelled") ?: 0L
        val videosDeleted = response.longOrNull("videosDeleted") ?: 0L
        // Dismiss and Cancel only clear the pending state. Confirm clears it before launching, so
        // the dialog closes at once, and onRemoved runs after removePages returns.
        AlertDialog(
            onDismissRequest = { pendingRemoval.value = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        pendingRemoval.value = null
                        scope.launch {
                            container.removePages(targets)
                            onRemoved()
                        }
                    },
                ) { Text(if (pageCount > 1) "Remove Pages" else "Remove Page") }
            },
            dismissButton = {
                TextButton(onClick = { pendingRemoval.value = null }) { Text("Cancel") }
            },
            icon = { Icon(Icons.Outlined.Delete, contentDescription = null) },
            title = { Text(if (pageCount > 1) "Remove $pageCount pages?" else "Remove \"$pageName\"?") },
            text = {
                Text("$videosDeleted videos will be deleted from $pageCount pages and $pendingCancelled pending posts cancelled.")
            },
        )
    }
    return removable
}

/**
 * Keeps the receiver's direction and replaces only the step's size, recomputing last. Example:
 * (1..10).withStep(4) yields 1, 5, 9, and (10 downTo 1).withStep(3) yields 10, 7, 4, 1.
 */
public fun IntProgression.withStep(
    step: Int,
): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    return when {
        this.step > 0 -> IntProgression.fromClosedRange(first, last, step)
        else -> IntProgression.fromClosedRange(first, last, -step)
    }
}

/**
 * Only Int.MIN_VALUE reaches this guard. Returning EMPTY stops to - 1 from wrapping to
 * Int.MAX_VALUE, which would cover almost every Int. Otherwise the result is empty when to <=
 * this, e.g. 3 until 3 is 3..2.
 */
public infix fun Int.until(
    to: Int,
): IntRange {
    if (to <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return this..(to - 1)
}

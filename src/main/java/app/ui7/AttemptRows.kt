package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.UiWidgets
import app.json.bool
import app.json.long
import app.json.string
import app.ui.composeWith
import app.ui.invokeContent
import kotlinx.serialization.json.JsonObject

/** The attempts list's loading item (PageListContent3): the publishing singletons' label-less spinner. */
internal object ActionRunnerHeader {
    @JvmField
    val loadingContent: @Composable LazyItemScope.() -> Unit = { invokeContent(ColorTokens.emptyStateNotice, this, currentComposer, 0) }
}

/** One publishing attempt of the attempts list (PageListContent3): VideoRowItems kind 0, the attempt's card. */
@Composable
fun AttemptItem(attempt: JsonObject) {
    VideoRowItems(0, arrayListOf(attempt)).h(null, 0, h1.t_2.wrap(currentComposer), 0)
}

/**
 * The body of a row of VideoRowItems: kind 0 a publishing attempt's card (api/posts/attempts: its
 * number, time, outcome and error), kind 1 the trailing chip of a CSV row (error, duplicate or ok).
 */
class AttemptRow(private val item: JsonObject, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            if (kind == 0) {
                UiWidgets.keyValueRow("Attempt " + item.long("n"), UiWidgets.formatRelativeTime(item["at"]))
                UiWidgets.statusChip(item.string("outcome") ?: "", item.string("outcome"))
                item.string("error")?.let { UiWidgets.HintText(explainError(it)) }
            } else {
                val status = if (item.string("error") != null) "error" else if (item.bool("duplicate")) "duplicate" else "ok"
                UiWidgets.statusChip(status, status)
            }
        }
        return Unit
    }
}

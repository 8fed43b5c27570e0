/*
 * Lists up to 50 of a Page's scheduled, queued or processing posts as cards, with Publish now and
 * Unschedule for the scheduled ones. Each action reports its result through the snack controller
 * and then calls reload on the same load, so the list is fetched again after the change.
 */
package app.ui7

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.concurrency.IdParser
import app.data.UiWidgets
import app.json.objList
import app.json.string
import app.screen.AppContainer

/**
 * Queue tab of the Page workspace: the Page's posts waiting to go out (api/posts), soonest first,
 * each with Publish now (ApiRequestContinuation2 kind 15) and Unschedule (api/posts/cancel).
 */
@Composable
fun PageQueue(container: AppContainer, pageId: String) {
    // A single snack controller serves every row, so a send from any card disables the buttons on
    // all cards until it finishes.
    val snack = UiWidgets.rememberSnack()
    val load = UiWidgets.rememberLoad(pageId) {
        container.apiCaller.getWithCache("api/posts", "statuses" to "scheduled,queued,processing", "page" to pageId, "limit" to 50)
    }
    UiWidgets.LoadView(
        load,
        { data -> data.objList("posts").isEmpty() },
        "Nothing is waiting to be published on this Page.",
    ) { data ->
        items(data.objList("posts")) { post ->
            val id = post.string("id") ?: ""
            UiWidgets.SectionCard(post.string("title") ?: "", post.string("local")) {
                UiWidgets.statusChip(post.string("status") ?: "", post.string("status"))
                // Queued and processing posts show only their status chip; the two actions are
                // offered only while the status is "scheduled".
                if (post.string("status") == "scheduled") {
                    Row {
                        TextButton(
                            onClick = { snack.sendOnce("Sent to publishing", ApiRequestContinuation2(15, container, id)) { load.reload() } },
                            enabled = !snack.isSending(),
                        ) { app.ui.invokeContent(ShapeTokens.publishNowButton, this, currentComposer, 0) }
                        TextButton(
                            onClick = {
                                snack.sendOnce("Unscheduled", { container.apiCaller.requestWithParams("api/posts/cancel", "ids" to IdParser.parse(id)) }) {
                                    // Reloading runs the same status-filtered query again, so a
                                    // post whose status is no longer among the three drops out of
                                    // the list.
                                    load.reload()
                                }
                            },
                            enabled = !snack.isSending(),
                        ) { app.ui.invokeContent(ShapeTokens.unscheduleButton, this, currentComposer, 0) }
                    }
                }
            }
        }
    }
}

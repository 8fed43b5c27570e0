package app.ui7

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.stringOrNull
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/* PostListLoader's row and footer. */

/**
 * Post [index] of [posts]: its checkbox in [selection], its text (a tap opens its details through
 * [detailsOf], as PostDetailsDialog) and PostStatusSection 0's buttons, whose edit state is [editing].
 * The row does not read [label] and [rowState].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
internal fun PostRow(
    posts: List<JsonObject>, selection: r1.q_2<*>, label: String, editing: MutableState<Any?>, app: AppContainer,
    reply: JsonObject, snack: SnackController, tracker: ActionGate, detailsOf: MutableState<Any?>,
    rowState: MutableState<Any?>, context: Context, index: Int,
) {
    val post = posts[index]
    val id = post.stringOrNull("id").orEmpty()
    val selected = selection as MutableList<Any?>
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = id in selected, onCheckedChange = { if (it) selected.add(id) else selected.remove(id) })
            Column(Modifier.weight(1f).clickable { detailsOf.value = id }) {
                Text(post.stringOrNull("title") ?: post.stringOrNull("caption").orEmpty())
                Text(listOfNotNull(post.stringOrNull("page"), post.stringOrNull("local"), post.stringOrNull("error")).joinToString(" \u00b7 "))
            }
        }
        Row {
            PostStatusSection(post, reply, snack, app, id, tracker, h1.c1_2(editing), selection, h1.c1_2(detailsOf), context)
                .invoke(this, h1.t_2.wrap(currentComposer), 0)
        }
    }
}

/** Show more: the next 100 posts ([limit] is the page size the list loads). */
@Composable
internal fun PostListFooter(limit: MutableIntState) = androidx.compose.material3.TextButton({ limit.intValue += 100 }) { app.ui.invokeContent(ThemeTokens.SHOW_MORE_BUTTON, this, currentComposer, 0) }

package app.components

import androidx.compose.material3.Text
import app.data.UiWidgets
import app.json.string
import app.screen.AppContainer
import app.ui.composeWith
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/* The parts ScreenContentLambda's kinds build, under the names its import gives them. */

/** The buttons' labels of kinds 7, 8 and 9: "Open link", "View on Facebook" (the post's permalink), "Open in browser". */
object CardButtonContents {
    @JvmField val openLink: Any = app.ui7.ScreenContents.openLinkButton
    @JvmField val openPermalink: Any = app.ui.ActionLabels.openLinkLabel
    @JvmField val itemAction: Any = app.ui.ActionLabels.contextLabel
}

/** Kind 3's Buy label (ComposableButtonLambdas 17). */
object RowButtonContents {
    @JvmField val listRowAction: Any = app.ui7.ComposableButtonLambdas.BuyButton
}

/** Kind 6's first button's label: "Upload" (ActionButtonLambda 20). */
object ItemButtonContents {
    @JvmField val primaryAction: Any = app.ui7.ActionButtonLambda.uploadButton
}

/**
 * Kind 6's first button (0): the list's key becomes the active id and [onDone] opens "upload",
 * as its second button (app/data/UiActionTask.kt 11) does for "bulk".
 */
class ItemActionLambda(@JvmField val kind: Int, @JvmField val container: AppContainer, @JvmField val id: String?, @JvmField val onDone: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        container.stateHolder.value = id
        onDone("upload")
    }
}

/** Kind 6's second button's label (2): "Bulk schedule" and how many files are selected. */
class SelectionContent(@JvmField val selection: List<*>, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) { Text("Bulk schedule (" + selection.size + ")") }
        return Unit
    }
}

/** Kind 10's button's label (5): how many results are accepted. */
class AcceptedCountContent(@JvmField val kind: Int, @JvmField val accepted: List<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) { Text("Add " + accepted.size + " posts") }
        return Unit
    }
}

/** Kind 7's leading content (25): the post's status as a chip. */
class PostCardContent(@JvmField val post: JsonObject, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val status = post.string("status")
        if (status != null) composeWith(p2) { UiWidgets.statusChip(status.replace('_', ' '), status) }
        return Unit
    }
}

/** Kind 8's checkbox (1): the id joins the selection when checked and leaves it when not. */
class SelectionToggleLambda(@JvmField val selected: MutableList<Any?>, @JvmField val id: String?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) selected.add(id) else selected.remove(id)
    }
}

/** Kind 7's token entries (3): "key: value". */
class TokenEntryFormatter(@JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence {
        val entry = p1 as Map.Entry<String, JsonElement>
        val value = entry.value
        return entry.key + ": " + (if (value is JsonPrimitive) value.content else value.toString())
    }
}

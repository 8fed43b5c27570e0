package app.widgets

import app.data.UiWidgets
import app.json.string
import app.screen.AppContainer
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/* ScreenContentLambda's names in app.widgets. */

/** The click lambdas of kinds 3, 6 and 10: app/data/UiActionTask.kt (6 a package's Buy, 11 the selection to Bulk Schedule, 13 the accepted results). */
typealias ActionLambda = app.data.UiActionTask

/** The screen's snack and busy state (UiActionTask's ActionRunner). */
typealias ScreenController = app.data.SnackController

/** The Next posts section's rows (kind 5; 5): each post's Page and local time; a tap hands the post to [onOpen]. */
class SectionContent(
    @JvmField val posts: ArrayList<*>, @JvmField val onOpen: (Any?) -> Unit, @JvmField val container: AppContainer, @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2) {
            for (item in posts) {
                val post = item as JsonObject
                UiWidgets.ListRow(post.string("page") ?: "", post.string("scheduledLocal"), { onOpen(post) }, null, null, androidx.compose.runtime.currentComposer, 0, 0)
            }
        }
        return Unit
    }
}

package app.compose

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.data.UiWidgets
import app.json.JsonObject
import app.json.string
import app.platform.Spacer
import app.screen.AppContainer
import app.ui.composeWith

/**
 * The kinds of app/compose/ScreenContentLambda.kt (left out) that built files build, written from
 * that file's own bodies: kind 9 (LazyColumnContent's failed website page) shows the error, then a
 * text button whose TaskLambda kind 21 (context, container, path) opens the page on the website.
 * Its label is shown in no file; it is worded as what it does. Kind 7 (PostItemFactory kind 2's card:
 * post, container, map, context) shows a queued post's Page, video and time, its error, and opens its link.
 */
class ScreenContentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /** The form PostItemFactory kind 2 builds (kind 7). */
    constructor(item: JsonObject, state: AppContainer, selected: LinkedHashMap<*, *>, deleteAt: Context, kind: Int) :
        this(item as Any?, state, selected, deleteAt, kind)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (caseIndex == 7) {
            val post = firstArg as JsonObject
            val link = post.string("link")
            composeWith(p2 as Composer) {
                Text(post.string("page") ?: "")
                UiWidgets.coloredText((post.string("video") ?: "") + " \u00b7 " + (post.string("scheduledLocal") ?: ""))
                post.string("error")?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                if (link != null) TextButton({ Spacer.openUrl(fourthArg as Context, link) }) { Text("Open link") }
            }
            return Unit
        }
        check(caseIndex == 9) { "ScreenContentLambda kind $caseIndex is not built" }
        val context = firstArg as Context
        val container = secondArg as AppContainer
        val path = thirdArg as String?
        composeWith(p2 as Composer) {
            UiWidgets.warningBanner((fourthArg as MutableState<*>).value as String)
            TextButton({ Spacer.openUrl(context, container.apiCaller.baseUrl + (path ?: "")) }) { Text("Open in browser") }
        }
        return Unit
    }
}

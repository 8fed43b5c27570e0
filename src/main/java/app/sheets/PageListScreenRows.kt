package app.sheets

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.data.UiWidgets
import app.json.string
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/**
 * Kind 2, app/ui7/PageListScreen.kt's row of a top post (item scope, index, composer, changed):
 * the post's text and Page; a tap opens the post on Facebook.
 */
class ParticipantsSheet(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>, private val context: Context) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val post = items[(index as Number).toInt()] as JsonObject
        val link = post.string("permalink")
        composeWith(composer) {
            UiWidgets.ActionRow(post.string("message")?.take(80) ?: "(no text)", post.string("pageName"), {
                if (link != null) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            })
        }
        return Unit
    }
}

package app.ui7

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.data.UiWidgets
import app.ui.composeWith
import json.getStringOrNull
import kotlinx.serialization.json.JsonObject

/**
 * The card body of app/nav/NavListItemContent.kt kinds 1 and 2 (a post, the Context, the mode):
 * both modes show the post's message, status and
 * error, and open its link outside the app.
 */
class PostSectionContent(private val post: JsonObject, private val context: Context, private val mode: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        getStringOrNull(post, "message")?.let { Text(it) }
        getStringOrNull(post, "status")?.let { UiWidgets.statusChip(it, it) }
        getStringOrNull(post, "error")?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        getStringOrNull(post, "link")?.let { link ->
            TextButton(onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }) { Text("Open on Facebook") }
        }
    }
}

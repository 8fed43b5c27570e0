package app.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.data.UiWidgets
import app.ui.composeWith
import app.upload.ReelRow

/**
 * The kind of the lambda group app.compose.ComposableLambda that app/nav/NavListItemContent.kt
 * kind 3 builds: 12, a Publish Now Reel's row (the row, the Context): its
 * Page, its state with the error, and the published Reel opened outside the app.
 */
class ComposableLambda(private val kind: Int, private val row: ReelRow, private val context: Context) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Text(row.pageName, style = MaterialTheme.typography.titleSmall)
        UiWidgets.NoteText(row.state + (row.error?.let { " \u00b7 $it" } ?: ""))
        row.link?.let { link ->
            TextButton(onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }) { Text("Open on Facebook") }
        }
    }
}

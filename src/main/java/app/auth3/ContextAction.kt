package app.auth3

import android.content.Context
import android.content.Intent
import android.net.Uri

/** A click that opens [url] with [context]: [kind] 13 is a published post's Open (its Facebook permalink). */
class ContextAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val context: Context, private val url: String) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

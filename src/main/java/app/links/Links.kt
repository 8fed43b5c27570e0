package app.links

import android.content.Context
import app.web.ExternalLinks

/** Opens a link outside the app's screens. */
object Links {
    fun open(context: Context, url: String) = ExternalLinks.open(context, url)
}

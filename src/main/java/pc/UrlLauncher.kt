package pc

import android.content.Context
import app.web.ExternalLinks

/** app.web.ExternalLinks under the name the link callbacks call. */
object UrlLauncher {
    /** Opens [url] outside the app's screens. */
    @JvmStatic
    fun openUrl(context: Context, url: String) = ExternalLinks.open(context, url)
}

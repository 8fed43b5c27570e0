package app.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens a URL outside the app's screens, in a Custom Tab when a browser offers one. */
object ExternalLinks {
    fun open(context: Context, url: String) {
        val intent = CustomTabsIntent.Builder().setShowTitle(true).build().intent
        intent.data = Uri.parse(url)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no browser on the device the link is dropped.
        runCatching { context.startActivity(intent) }
    }
}

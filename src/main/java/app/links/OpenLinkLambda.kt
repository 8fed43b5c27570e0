package app.links

import android.content.Context
import app.platform.Spacer

/** Kinds 7 and 8's link buttons (9, 10): the link opens outside the app. */
class OpenLinkLambda(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val url: String) : () -> Unit {
    override fun invoke() {
        Spacer.openUrl(context, url)
    }
}

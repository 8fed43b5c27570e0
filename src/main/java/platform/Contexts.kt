package platform

import android.app.Activity
import android.content.Context
import app.platform.Spacer

/** Context helpers as ActionRunner calls them; each hands on to app.platform.Spacer. */
object Contexts {
    fun findActivity(context: Context): Activity? = Spacer.findActivity(context)

    fun open(context: Context, url: String) = Spacer.openUrl(context, url)
}

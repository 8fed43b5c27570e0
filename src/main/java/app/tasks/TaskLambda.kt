package app.tasks

import android.content.Context
import app.platform.Spacer
import app.screen.AppContainer

/** Kind 9's button (21): the website page at [path] opens in the browser. */
class TaskLambda(@JvmField val context: Context, @JvmField val container: AppContainer, @JvmField val path: String?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        Spacer.openUrl(context, container.apiCaller.baseUrl + (path ?: ""))
    }
}

package app.dashboard

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.screen.ApiCallCoroutine
import com.torveren.app.TorveRenApp
import kotlinx.coroutines.launch

/**
 * The home-screen widget's receiver (registered in the manifest with xml/widget_info): Glance draws
 * [StateGlanceWidget] from the last saved snapshot, and each update the launcher asks for also
 * loads a new snapshot and redraws the widgets with it (ApiCallCoroutine kind 0).
 */
class WidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = StateGlanceWidget()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != AppWidgetManager.ACTION_APPWIDGET_UPDATE) return
        val container = (context.applicationContext as TorveRenApp).container
        container.coroutineScope.launch { ApiCallCoroutine(container, 0).invoke() }
    }
}

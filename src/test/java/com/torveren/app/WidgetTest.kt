package com.torveren.app

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import app.dashboard.WidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home-screen widget: an update the launcher sends saves the tokens and today's scheduled and published counts. */
class WidgetTest : ScreenTest() {
    @Test
    fun anUpdateSavesTodaysCounts() {
        val now = System.currentTimeMillis()
        signInFromStart("wendy") {
            StandIn.api.addPage("wendy", "51", "Wendy's Garden")
            StandIn.api.addPost("wendy", "51", "Today", now, "scheduled")
            StandIn.api.addPost("wendy", "51", "Tomorrow", now + 86_400_000L, "scheduled")
            StandIn.api.addPost("wendy", "51", "Out", now, "published")
        }
        val app = rule.activity.application
        // No widget is placed, so the update names no ids and nothing is drawn.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, WidgetReceiver::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, IntArray(0)))
        shadowOf(Looper.getMainLooper()).idle()
        val saved = app.getSharedPreferences("torveren_widget", 0)
        waitFor { saved.contains("at") }
        // 10 tokens: the published post spent one, the two waiting ones hold one each.
        assertEquals(listOf(true, 7L, 1L, 1L), listOf(saved.getBoolean("in", false), saved.getLong("t", -1), saved.getLong("s", -1), saved.getLong("p", -1)))
    }
}

package com.torveren.app

import android.net.ConnectivityManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** Offline mode, from the start: with the connection lost, the shell says so and the Pages list opens again from the offline cache. */
@Config(qualifiers = "w411dp-h2400dp")
class OfflineTest : ScreenTest() {
    private fun tab(label: String) = rule.onAllNodes(hasText(label) and hasClickAction()).onFirst().performClick()

    @Test
    fun thePagesListShowsItsSavedRowsOffline() {
        signInFromStart("olly") { StandIn.api.addPage("olly", "61", "Olly's Orchard") }
        tab("Pages")
        // The list's own "Sync Pages" with the row: the dashboard may show the Page's name first.
        waitFor { shown("Sync Pages") && shown("Olly's Orchard") }
        StandIn.api.addPage("olly", "62", "Olly's Cider")
        val base = System.getProperty("torveren.api.base")
        // Port 1 refuses: a free port picked here could be taken by another fork's stand-in meanwhile.
        System.setProperty("torveren.api.base", "http://localhost:1/")
        try {
            val manager = shadowOf(rule.activity.getSystemService(ConnectivityManager::class.java))
            rule.runOnUiThread {
                manager.setDefaultNetworkActive(false)
                manager.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            }
            tab("Dashboard")
            tab("Pages")
            waitFor { shown("You're offline. Showing saved data.") && shown("Sync Pages") && shown("Olly's Orchard") }
            assertFalse(shown("Olly's Cider"))
        } finally {
            System.setProperty("torveren.api.base", base)
        }
    }
}

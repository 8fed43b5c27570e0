/*
 * Drives the location prompt through the UI in a tall 411dp-wide window. Before sign-in it sets
 * the session flag and grants both location permissions, so the prompt shows on its own; it then
 * taps Continue and checks both the thank-you text and the stored choice.
 */
package com.torveren.app

import android.Manifest
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The location prompt of a second session, from the start: Continue, with the permission granted, opts the account in. */
@Config(qualifiers = "w411dp-h2400dp")
class LocationPromptTest : ScreenTest() {
    @Test
    fun continueOptsIn() {
        val app = rule.activity.application
        // The "session_seen" flag is what makes this run a second session, and commit() writes it
        // synchronously before sign-in begins.
        app.getSharedPreferences("torveren_ui", 0).edit().putBoolean("session_seen", true).commit()
        // Coarse and fine location are both granted before the prompt appears.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        signInFromStart("lou")
        waitFor { shown("Share your approximate location?") }
        rule.onNode(hasText("Continue")).performClick()
        waitFor { shown("Thanks \u2013 location sharing is on") }
        // The choice is stored as "on" under "loc_choice" in the settings store's prefs.
        // LocationTest checks the same key after optIn().
        assertEquals("on", (app as TorveRenApp).container.settingsStore.prefs.getString("loc_choice", null))
    }
}

/*
 * Signs in and turns location sharing on through the container. It then checks that the Settings
 * switch reads On and that tapping it makes api/app/location report choice off.
 */
package com.torveren.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.performClick
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Settings' privacy card (SharingScreens variant 1), from the start through the menu: its location switch stops sharing. */
@Config(qualifiers = "w411dp-h2400dp")
class SettingsPrivacyTest : ScreenTest() {
    @Test
    fun theLocationSwitchTurnsSharingOff() {
        signInFromStart("ola")
        val container = (rule.activity.application as TorveRenApp).container
        // Called before Settings opens, so the card loads with sharing already on; the On
        // assertion below depends on it.
        runBlocking { container.downloadWorker.optIn() }
        openFromMenu("Settings")
        val label = "Share my location with Snapfold"
        waitFor { shown(label) }
        val switch = switchAfter(label)
        assertEquals(ToggleableState.On, switch.fetchSemanticsNode().config.getOrNull(SemanticsProperties.ToggleableState))
        switch.performClick()
        // The off state's text shows once the tap has been handled, and only then is the server
        // asked.
        waitFor { shown("Nothing is stored and nothing is recorded.") }
        val choice = runBlocking { (container.apiCaller.requestWithParams("api/app/location") as ApiSuccess).data.string("choice") }
        assertEquals("off", choice)
    }
}

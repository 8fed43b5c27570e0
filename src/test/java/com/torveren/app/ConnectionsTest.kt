package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * Connections, from the start through the menu: with the user's Meta app saved, "Connect a
 * Facebook profile" opens the connect link in the browser, and back in the app the profile shows.
 */
@Config(qualifiers = "w411dp-h2400dp")
class ConnectionsTest : ScreenTest() {
    @Test
    fun connectsAFacebookProfileThroughTheBrowser() {
        signInFromStart("connie") { StandIn.api.setMetaApp("connie", "123456789012", "a1b2c3d4e5f6a7b8c9d0e1f2a3b4c5d6") }
        openFromMenu("Connections")
        waitFor { shown("No Facebook profile connected yet.") }
        rule.onNode(hasText("Connect a Facebook profile") and hasClickAction()).performClick()
        var opened: android.content.Intent? = null
        waitFor { opened = shadowOf(rule.activity).nextStartedActivity; opened != null }
        // The browser's page: the Facebook login passes and the profile joins the account.
        URL(opened!!.data.toString()).readText()
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        waitFor { shown("Facebook profile 1") }
        assertEquals(listOf("Facebook profile 1"), StandIn.api.facebookProfiles("connie"))
    }

    @Test
    fun connectingWaitsForTheMetaApp() {
        signInFromStart("conrad")
        openFromMenu("Connections")
        waitFor { shown("Add your Meta app first.") }
        rule.onNode(hasText("Connect a Facebook profile") and hasClickAction() and isNotEnabled()).assertExists()
        assertTrue(StandIn.api.facebookProfiles("conrad").isEmpty())
    }
}

package com.torveren.app

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * Connections, from the start through the menu: connecting waits for the user's Meta app; with it
 * saved through the Meta app card's form, "Connect Facebook" opens the connect link in the
 * browser, and back in the app the profile shows; a link left open shows in the open links' card
 * until it is revoked; a profile's Disconnect asks its preview first. The form is a dialog with text fields: 320dp wide.
 */
@Config(qualifiers = "w320dp-h2400dp")
class ConnectionsTest : ScreenTest() {
    private val connect = hasText("Connect Facebook") and hasClickAction()

    @Test
    fun connectsAFacebookProfileThroughTheBrowser() {
        signInFromStart("connie")
        openFromMenu("Connections")
        waitFor { shown("Add your Meta app first.") }
        rule.onNode(connect and isNotEnabled()).assertExists()
        // The Meta app card's button opens the app form.
        rule.onNode(hasText("Add Meta app")).performClick()
        rule.onNode(hasSetTextAction() and hasText("App ID (numbers)")).performTextReplacement("123456789012")
        rule.onNode(hasSetTextAction() and hasText("App Secret (32 characters)")).performTextReplacement("a1b2c3d4e5f6a7b8c9d0e1f2a3b4c5d6")
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("123456789012") && rule.onAllNodes(connect and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // Back from the browser without logging in: the open link shows, and Revoke closes it.
        openConnectLink()
        resume()
        waitFor { shown("Android app") }
        rule.onNode(hasText("Revoke")).performClick()
        waitFor { !shown("Open connect links") }
        // The browser's page: the Facebook login passes and the profile joins the account.
        URL(openConnectLink()).readText()
        resume()
        waitFor { shown("Facebook profile 1") }
        assertEquals(listOf("Facebook profile 1"), StandIn.api.facebookProfiles("connie"))
        assertTrue(shown("Sync Pages"))
        // Disconnect asks what it would remove first.
        rule.onNode(hasText("Disconnect")).performClick()
        waitFor { shown("Disconnect Facebook profile 1?") }
    }

    /** Taps "Connect Facebook" and returns the link the browser is sent to. */
    private fun openConnectLink(): String {
        rule.onNode(connect).performClick()
        var opened: Intent? = null
        waitFor {
            opened = shadowOf(rule.activity).nextStartedActivity
            opened?.dataString?.contains("connect?invite=") == true
        }
        return opened!!.dataString!!
    }

    private fun resume() {
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
    }
}

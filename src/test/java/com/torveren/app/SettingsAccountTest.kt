/*
 * Signs in, opens Settings from the drawer and checks through the API, not the screen alone, that
 * flipping one email switch clears only its preference. It also checks that picking Deutsch saves
 * language de.
 */
package com.torveren.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.json.bool
import app.json.obj
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Settings' account part, from the start through the menu: an email notification's switch and the website language (tall, see SettingsDefaultsTest). */
@Config(qualifiers = "h3200dp")
class SettingsAccountTest : ScreenTest() {
    /**
     * Blocks on the test thread while asking the API for the signed-in account's data at endpoint.
     * Called inside waitFor, it polls the server until the change lands.
     */
    private fun read(endpoint: String) = runBlocking {
        val container = (rule.activity.application as TorveRenApp).container
        (container.apiCaller.requestWithParams(endpoint) as ApiSuccess).data
    }

    @Test
    fun anEmailNotificationIsTurnedOffAndTheWebsiteLanguageSaved() {
        signInFromStart("emil")
        openFromDrawer("Settings")
        waitFor { shown("Failed posts") }
        switchAfter("Failed posts").performClick()
        waitFor { !read("api/me/notify-prefs").obj("prefs")!!.bool("failures") }
        // The pages preference is still true, so the tap changed only failures.
        assertTrue(read("api/me/notify-prefs").obj("prefs")!!.bool("pages"))
        assertTrue(shown("English (not chosen)"))
        // Several nodes may read Change, so the last one is tapped.
        rule.onAllNodes(hasText("Change")).onLast().performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("Deutsch") }
        rule.onAllNodes(hasText("Deutsch")).onLast().performClick()
        waitFor { shown("de") }
        assertEquals("de", read("api/settings").string("language"))
    }
}

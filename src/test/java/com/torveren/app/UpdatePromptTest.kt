package com.torveren.app

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/**
 * The update prompt that MainActivity's daily check raises: "Update on Google Play" opens the
 * release's page and "Skip" drops this version; a forced update offers neither Skip nor Later, and
 * its download, which fails here, says so and keeps the prompt.
 */
@OptIn(ExperimentalTestApi::class)
class UpdatePromptTest : StandInTest() {
    private val app get() = ApplicationProvider.getApplicationContext<TorveRenApp>()
    private val host get() = java.net.URI(StandIn.api.baseUrl()).host

    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    /** Version 7 is published before MainActivity starts; a test named "forced…" gets a forced update. */
    private val release = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                StandIn.api.setLatestVersion(7, "https://$host/apk/7.apk", UpdateCheckTest.SHA, description.methodName.startsWith("forced"))
                if (!description.methodName.startsWith("forced")) StandIn.api.setReleasePage("https://play.google.com/store/apps/details?id=com.torveren.app")
                base.evaluate()
            }
        }
    }

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(release).around(rule)

    @After
    fun noRelease() {
        StandIn.api.setLatestVersion(6, "", "", false)
    }

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The prompt's own button (the onboarding page behind it has a Skip too). */
    private fun button(text: String) = rule.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    private fun inPrompt(text: String) = rule.onAllNodes(hasText(text) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(check: () -> Boolean) = rule.waitUntil(10_000) { rule.mainClock.advanceTimeBy(100); check() }

    @Test
    fun theReleasePageOpensAndSkipDropsThisVersion() {
        waitFor { shown("Update available") }
        assertTrue(shown("Letterly build 7 is available. You have 1.2.3."))
        button("Update on Google Play").performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.torveren.app", opened.dataString)

        button("Skip").performClick()
        waitFor { !shown("Update available") }
        assertEquals(7, app.container.settingsStore.prefs.getInt("upd_skip", 0))
    }

    @Test
    fun forcedUpdateHasNoSkipAndAFailedDownloadKeepsThePrompt() {
        waitFor { shown("Update required") }
        assertFalse(inPrompt("Skip"))
        assertFalse(inPrompt("Later"))
        button("Update").performClick()
        waitFor { shown("Network connection lost") }
        assertTrue(shown("Update required"))
    }
}

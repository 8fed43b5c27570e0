package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Settings, from the start through the menu: the website language is chosen for the account. */
@Config(qualifiers = "w411dp-h2400dp")
class WebsiteLanguageTest : ScreenTest() {
    private fun settings() = runBlocking {
        val container = (rule.activity.application as TorveRenApp).container
        (container.apiCaller.requestWithParams("api/settings") as ApiSuccess).data
    }

    @Test
    fun choosesTheWebsiteLanguage() {
        signInFromStart("wes")
        openFromMenu("Settings")
        waitFor { rule.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() && shown("Email notifications") }
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("English (not chosen)"))
        rule.onAllNodes(hasText("Change") and hasClickAction()).onLast().performClick()
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Deutsch"))
        rule.onAllNodes(hasText("Deutsch") and hasClickAction()).onLast().performClick()
        waitFor { shown("de") }
        assertEquals("de", settings().string("language"))
    }
}

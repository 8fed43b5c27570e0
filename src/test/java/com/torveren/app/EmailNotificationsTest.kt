package com.torveren.app

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.json.bool
import app.json.obj
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import kotlin.math.abs

/** Settings, from the start through the menu: an email notification's switch turns it off. */
@Config(qualifiers = "w411dp-h2400dp")
class EmailNotificationsTest : ScreenTest() {
    private fun notifyPrefs() = runBlocking {
        val container = (rule.activity.application as TorveRenApp).container
        (container.apiCaller.requestWithParams("api/me/notify-prefs") as ApiSuccess).data.obj("prefs")!!
    }

    @Test
    fun aSwitchTurnsAnEmailNotificationOff() {
        signInFromStart("emil")
        openFromMenu("Settings")
        waitFor { rule.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() && shown("Email notifications") }
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Low token balance"))
        val row = rule.onNode(hasText("Low token balance")).fetchSemanticsNode().boundsInRoot.center.y
        val index = rule.onAllNodes(isToggleable()).fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - row) < 40f }
        rule.onAllNodes(isToggleable())[index].performClick()
        waitFor { !notifyPrefs().bool("low_balance") }
        assertTrue(notifyPrefs().bool("failures"))
    }
}

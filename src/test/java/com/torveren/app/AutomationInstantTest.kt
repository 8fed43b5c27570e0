package com.torveren.app

import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Test

/** Comment automation: with the user's Meta app saved, instant mode (Meta webhooks) is offered and turned on. */
class AutomationInstantTest : ScreenTest() {
    @Test
    fun instantModeIsTurnedOn() {
        signInFromStart("ivo") { StandIn.api.addMetaApp("ivo") }
        openFromDrawer("Comment Automation")
        waitFor { shown("Instant mode (Meta webhooks)") }
        rule.onAllNodes(isToggleable())[1].performClick()
        waitFor { shown("Instant mode on") }
        waitFor { rule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().size == 2 }
        assertTrue(StandIn.api.instantMode("ivo"))
    }
}

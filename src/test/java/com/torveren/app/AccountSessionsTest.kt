package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Account & Security, from the start through the menu: end another session, then sign out everywhere else. */
@Config(qualifiers = "w411dp-h2400dp")
class AccountSessionsTest : ScreenTest() {
    @Test
    fun endsOneSessionThenAllTheOthers() {
        signInFromStart("sami")
        StandIn.api.addSession("sami", "Tablet")
        StandIn.api.addSession("sami", "Laptop")
        openFromMenu("Account & Security")
        waitFor { shown("Profile") }
        waitFor { shown("Tablet") && shown("Laptop") && shown("this app", substring = true) }
        // The current session has no "End": only the two others do.
        assertEquals(2, rule.onAllNodes(hasText("End")).fetchSemanticsNodes().size)
        rule.onAllNodes(hasText("End"))[0].performClick()
        waitFor { shown("Session ended") }
        assertEquals(2, StandIn.api.sessionCount("sami"))
        waitFor { rule.onAllNodes(hasText("End")).fetchSemanticsNodes().size == 1 }
        rule.onNode(hasText("Sign out everywhere else")).performClick()
        waitFor { shown("1 other session(s) ended") }
        assertEquals(1, StandIn.api.sessionCount("sami"))
        waitFor { rule.onAllNodes(hasText("End")).fetchSemanticsNodes().isEmpty() }
    }
}

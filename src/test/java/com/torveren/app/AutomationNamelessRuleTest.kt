/*
 * Opens the rule editor, fills only the replies field and saves, then expects the name check's
 * message on screen and no rule stored for the user.
 */
package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test

/** Comment automation: a rule without a name is refused and not sent (default screen size, as AutomationTest). */
class AutomationNamelessRuleTest : ScreenTest() {
    @Test
    fun aRuleWithoutANameIsNotSent() {
        signInFromStart("rudi")
        openFromDrawer("Comment Automation")
        waitFor { shown("New rule") }
        rule.onNode(hasText("New rule")).performClick()
        waitFor { shown("Rule name") }
        rule.onNode(hasSetTextAction() and hasText("Replies (separate with a --- line)")).performTextReplacement("Hello!")
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("Give the rule a name.") }
        // An empty map from StandIn.api.rules means no rule, enabled or not, was stored by the
        // Save click.
        assertEquals(emptyMap<String, Boolean>(), StandIn.api.rules("rudi"))
    }
}

package com.torveren.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test

/** Comment automation: "Test a comment" names the rule that would answer; the rule row's switch turns it off (default screen size, as AutomationTest). */
class AutomationRuleSwitchTest : ScreenTest() {
    @Test
    fun aRuleIsTestedThenSwitchedOff() {
        signInFromStart("tess")
        openFromDrawer("Comment Automation")
        waitFor { shown("New rule") }
        rule.onNode(hasText("New rule")).performClick()
        waitFor { shown("Rule name") }
        rule.onNode(hasSetTextAction() and hasText("Rule name")).performTextReplacement("Hi")
        rule.onNode(hasSetTextAction() and hasText("Keywords (comma-separated)")).performTextReplacement("hello")
        rule.onNode(hasSetTextAction() and hasText("Replies (separate with a --- line)")).performTextReplacement("Hi there!")
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("Rules (1)") }
        // "Test a comment" asks the server which rule would answer; nothing is posted.
        rule.onNode(hasText("Test a comment")).performClick()
        waitFor { shown("Comment text") }
        rule.onNode(hasSetTextAction() and hasText("Comment text")).performTextReplacement("Hello from Oslo")
        rule.onNode(hasText("Test")).performClick()
        waitFor { shown("Rule “Hi” would reply: Hi there!") }
        // The rule row's switch (after the card's "Automation on"; the row's buttons are squeezed to no width here) turns the rule off.
        rule.onAllNodes(isToggleable())[1].performSemanticsAction(SemanticsActions.OnClick)
        waitFor { StandIn.api.rules("tess") == mapOf("Hi" to false) }
        waitFor { rule.onAllNodes(isToggleable() and isOff()).fetchSemanticsNodes().size == 1 }
    }
}

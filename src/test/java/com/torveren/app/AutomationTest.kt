package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.ui7.RulesSection
import org.junit.Assert.assertEquals
import org.junit.Test

/** Comment automation: a new rule is saved and answers a comment; a rule without a name is refused. */
class AutomationTest : SectionScreenTest() {
    @Test
    fun aNewRuleIsSavedAndAnswersComments() {
        signIn("rita")
        StandIn.api.addPage("rita", "p1", "Rita's Page")
        show { RulesSection(it) {} }
        waitFor { shown("New rule") }
        rule.onNode(hasText("New rule")).performClick()
        waitFor { shown("Rule name") }
        rule.onNode(hasSetTextAction() and hasText("Rule name")).performTextReplacement("Thanks")
        rule.onNode(hasSetTextAction() and hasText("Keywords (comma-separated)")).performTextReplacement("thank you, thanks")
        rule.onNode(hasSetTextAction() and hasText("Replies (separate with a --- line)")).performTextReplacement("You're welcome!")
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("contains: thank you, thanks · 1 reply · priority 100", substring = true) }
        assertEquals(mapOf("Thanks" to true), StandIn.api.rules("rita"))

        val comment = StandIn.api.addComment("rita", "p1", "Sam", "Thanks for the video!")
        assertEquals(listOf("replied", "You're welcome!"), StandIn.api.comment("rita", comment))
    }

    @Test
    fun aRuleWithoutANameIsNotSent() {
        signIn("rudi")
        show { RulesSection(it) {} }
        waitFor { shown("New rule") }
        rule.onNode(hasText("New rule")).performClick()
        waitFor { shown("Rule name") }
        rule.onNode(hasSetTextAction() and hasText("Replies (separate with a --- line)")).performTextReplacement("Hello!")
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("Give the rule a name.") }
        assertEquals(emptyMap<String, Boolean>(), StandIn.api.rules("rudi"))
    }
}

package com.torveren.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Comment automation: a new rule is saved, covers the Page and answers a comment; paused, the automation skips the next; the rule row's Delete removes it. It runs at Robolectric's default
 * screen size: wider than 320dp the rule editor's text fields never let Compose go idle under
 * Robolectric (see README), so the side menu is scrolled to the item instead.
 */
class AutomationTest : ScreenTest() {
    @Test
    fun aNewRuleIsSavedAndAnswersComments() {
        signInFromStart("rita")
        StandIn.api.addPage("rita", "p1", "Rita's Page")
        openFromDrawer("Comment Automation")
        waitFor { shown("New rule") }
        rule.onNode(hasText("New rule")).performClick()
        waitFor { shown("Rule name") }
        rule.onNode(hasSetTextAction() and hasText("Rule name")).performTextReplacement("Thanks")
        rule.onNode(hasSetTextAction() and hasText("Keywords (comma-separated)")).performTextReplacement("thank you, thanks")
        rule.onNode(hasSetTextAction() and hasText("Replies (separate with a --- line)")).performTextReplacement("You're welcome!")
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("contains: thank you, thanks · 1 reply · priority 100", substring = true) }
        waitFor { shown("covered by a rule", substring = true) }
        // The tab is SectionLoader kind 1: its "Rules (N)" title stands over the rows.
        waitFor { shown("Rules (1)") }
        assertEquals(mapOf("Thanks" to true), StandIn.api.rules("rita"))

        val comment = StandIn.api.addComment("rita", "p1", "Sam", "Thanks for the video!")
        assertEquals(listOf("replied", "You're welcome!"), StandIn.api.comment("rita", comment))

        // The card's "Automation on" switch pauses it: the next comment is skipped.
        rule.onAllNodes(isToggleable())[0].performClick()
        waitFor { shown("Automation paused") }
        assertEquals("skipped", StandIn.api.comment("rita", StandIn.api.addComment("rita", "p1", "Sam", "Thanks again!"))[0])

        // The rule row's Delete (RuleViews kind 3) asks first, then NotificationActionLambda kind 5 deletes it.
        rule.onNode(hasText("Delete")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("Delete rule “Thanks”?") }
        rule.onAllNodes(hasText("Delete")).onLast().performClick()
        waitFor { shown("Rule deleted") }
        waitFor { StandIn.api.rules("rita").isEmpty() }
    }
}

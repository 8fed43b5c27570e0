package com.torveren.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Niche uploading: a new group, a Page and a video picked into it, then a run schedules the group's
 * videos (its card turns auto-upload on for it, then off) and the Page is removed again; back on the
 * list, the group's card turns its auto-upload on.
 * It runs at Robolectric's default screen size (the new group's dialog has a text field, see
 * AutomationTest).
 */
class NicheTest : ScreenTest() {
    @Test
    fun aNewGroupGetsAPageAndARunSchedulesItsVideos() {
        signInFromStart("nora")
        StandIn.api.addPage("nora", "p1", "Nora's Page")
        StandIn.api.addVideo("nora", "cat.mp4")
        openFromDrawer("Niche Uploading")
        waitFor { shown("No niche groups yet.") && shown("Add suggested groups") }
        rule.onNode(hasText("New group")).performClick()
        rule.onNode(hasSetTextAction() and hasText("Group name")).performTextReplacement("Cats")
        rule.onNode(hasText("Create")).performClick()
        // The new group opens; its buttons below the small screen's fold are tapped by their click action.
        waitFor { shown("Add Pages") }
        assertEquals(listOf(0L, 0L, 0L), StandIn.api.nicheGroups("nora")["Cats"])

        rule.onNode(hasText("Add Pages")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("Nora's Page") }
        rule.onNode(hasText("Nora's Page")).performClick()
        rule.onNode(hasText("Add")).performClick()
        waitFor { StandIn.api.nicheGroups("nora")["Cats"]!![0] == 1L }
        rule.onNode(hasText("Add videos from library")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("cat.mp4") }
        rule.onNode(hasText("cat.mp4")).performClick()
        rule.onNode(hasText("Add")).performClick()
        waitFor { StandIn.api.nicheGroups("nora")["Cats"]!![1] == 1L }

        // The group card's switch turns auto-upload on, which shows Run now.
        rule.onNode(isToggleable()).assertIsOff().performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("Auto-upload on") && shown("Run now") }
        rule.onNode(hasText("Run now")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("2 scheduled") }
        rule.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("Auto-upload off") && !shown("Run now") }
        assertEquals(listOf(1L, 1L, 2L), StandIn.api.nicheGroups("nora")["Cats"])
        // The first Remove is the group's own (its delete confirmation); the second the Page's.
        rule.onAllNodes(hasText("Remove"))[1].performSemanticsAction(SemanticsActions.OnClick)
        waitFor { StandIn.api.nicheGroups("nora")["Cats"]!![0] == 0L && shown("Pages (0)") }
        // Back on the list, the group's card turns its auto-upload on.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor { shown("0 Pages · 1 videos · 2/day · scheduled 2", substring = true) }
        rule.onNode(isToggleable()).assertIsOff().performSemanticsAction(SemanticsActions.OnClick)
        waitFor { rule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty() }
    }
}

package com.torveren.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Niche uploading: a group's Remove asks first, then DeleteGroupAction variant 0 deletes it. It runs
 * at Robolectric's default screen size (the new group's dialog has a text field, see AutomationTest).
 */
class NicheDeleteTest : ScreenTest() {
    @Test
    fun aGroupIsDeletedAfterItsConfirmation() {
        signInFromStart("nico")
        openFromDrawer("Niche Uploading")
        waitFor { shown("No niche groups yet.") }
        rule.onNode(hasText("New group")).performClick()
        rule.onNode(hasSetTextAction() and hasText("Group name")).performTextReplacement("Dogs")
        rule.onNode(hasText("Create")).performClick()
        waitFor { shown("Add Pages") }
        rule.onNode(hasText("Remove")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("Delete this group?") }
        rule.onNode(hasText("Delete")).performClick()
        waitFor { shown("Group deleted") }
        assertEquals(emptySet<String>(), StandIn.api.nicheGroups("nico").keys)
    }
}

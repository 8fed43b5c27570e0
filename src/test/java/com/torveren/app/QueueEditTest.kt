package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The publishing queue's Edit dialog: a waiting post gets a new time and caption. It runs 320dp
 * wide: on a wider screen Android first measures a dialog window at 320dp, Robolectric then gives
 * the window the whole screen, and a text field's layout in the dialog never settles.
 */
@Config(qualifiers = "w320dp-h2400dp")
class QueueEditTest : ScreenTest() {
    @Test
    fun aWaitingPostGetsANewTimeAndCaption() {
        signInFromStart("quinn")
        StandIn.api.addPage("quinn", "61", "Quinn's Cafe")
        val id = StandIn.api.addPost("quinn", "61", "Morning ferry", System.currentTimeMillis() + 86_400_000L, "scheduled")
        rule.onAllNodes(hasText("Publishing") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Morning ferry") }
        rule.onNode(hasText("Edit")).performClick()
        waitFor { shown("Change publish time") }
        rule.onNode(hasSetTextAction() and hasText("Publish time", substring = true)).performTextReplacement("2031-05-04 09:30")
        rule.onNode(hasSetTextAction() and hasText("Caption")).performTextReplacement("Evening ferry")
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("Evening ferry") }
        val post = StandIn.api.post("quinn", id)
        assertEquals(listOf("Evening ferry", "2031-05-04 09:30"), listOf(post["caption"], post["local"]))
    }
}

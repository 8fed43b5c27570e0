package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The Queue tab's buttons for the selected posts (StatusButtonsContent): Publish now sends them and clears the selection. */
@Config(qualifiers = "w411dp-h2400dp")
class QueueBulkPublishTest : ScreenTest() {
    @Test
    fun selectedWaitingPostsArePublishedNow() {
        signInFromStart("quill")
        StandIn.api.addPage("quill", "61", "Quill Books")
        val id = StandIn.api.addPost("quill", "61", "Morning ferry", System.currentTimeMillis() + 86_400_000L, "scheduled")
        rule.onAllNodes(hasText("Publishing") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Morning ferry") }
        rule.onNode(hasText("Queue") and hasClickAction()).performClick()
        waitFor { shown("Publish now") }
        // The first toggleable node is ticked. Clear and Unschedule are then awaited as the sign
        // that a selection exists.
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        waitFor { shown("Clear") && shown("Unschedule") }
        // onAllNodes allows more than one clickable Publish now once a post is selected. The first
        // in tree order is clicked.
        rule.onAllNodes(hasText("Publish now") and hasClickAction()).onFirst().performClick()
        // Clear disappearing shows that the selection was emptied after sending.
        waitFor { shown("1 post(s) will publish within ~2 minutes") && !shown("Clear") }
        assertEquals("queued", StandIn.api.post("quill", id)["status"])
    }
}

package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The publishing queue's Queue tab: a waiting post's own Publish now (PostStatusSection) sends it to publishing. */
@Config(qualifiers = "w411dp-h2400dp")
class QueuePublishNowTest : ScreenTest() {
    @Test
    fun aWaitingPostIsPublishedNowFromItsOwnButton() {
        signInFromStart("quill")
        StandIn.api.addPage("quill", "61", "Quill Books")
        val id = StandIn.api.addPost("quill", "61", "Morning ferry", System.currentTimeMillis() + 86_400_000L, "scheduled")
        rule.onAllNodes(hasText("Publishing") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Morning ferry") }
        rule.onNode(hasText("Queue") and hasClickAction()).performClick()
        waitFor { shown("Publish now") }
        // onNode requires a single clickable Publish now here, since no post is selected.
        rule.onNode(hasText("Publish now") and hasClickAction()).performClick()
        waitFor { shown("1 post(s) will publish within ~2 minutes") }
        assertEquals("queued", StandIn.api.post("quill", id)["status"])
    }
}

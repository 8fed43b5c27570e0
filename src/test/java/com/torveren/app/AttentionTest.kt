package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Needs Attention: a Page with a failed post is listed with its issue, and the failed post opens its details and attempts,
 * whose Post card (PageSectionContent) puts it back in the queue.
 */
@Config(qualifiers = "w411dp-h2400dp")
class AttentionTest : ScreenTest() {
    @Test
    fun aFailedPostIsListedAndOpens() {
        signInFromStart("abel")
        StandIn.api.addPage("abel", "71", "Abel Bakes")
        val id = StandIn.api.addPost("abel", "71", "Sourdough at dawn", System.currentTimeMillis() - 3_600_000, "failed")
        openFromMenu("Needs Attention")
        waitFor { shown("1 failed post(s).") && shown("Failed posts") }
        rule.onNode(hasText("Publishing failed.")).performClick()
        waitFor { shown("Post details") && shown("Publishing failed.") && shown("Attempt 1") && !shown("Failed posts") }
        rule.onNode(hasText("Retry")).performClick()
        waitFor { shown("Back in the queue") }
        assertEquals("queued", StandIn.api.post("abel", id)["status"])
    }
}

package com.torveren.app

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.percentOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A Page's Analytics tab: its Facebook insights, then a Reel's dialog hides one comment, deletes
 * another and replies, then deletes the Reel on Facebook. It runs 320dp wide, as QueueEditTest does (the dialog has text fields).
 */
@Config(qualifiers = "w320dp-h2400dp")
class ReelDetailTest : ScreenTest() {
    @Test
    fun aReelsCommentsAreModeratedAndTheReelDeleted() {
        signInFromStart("rhea")
        StandIn.api.addPage("rhea", "71", "Rhea Rides")
        val reel = StandIn.api.addPost("rhea", "71", "Coastal ride", System.currentTimeMillis() - 3_600_000L, "published")
        val kept = StandIn.api.addReelComment("rhea", reel, "Max", "Great view!")
        StandIn.api.addReelComment("rhea", reel, "Bot", "Cheap followers here")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Rhea Rides") }
        rule.onNode(hasText("Open")).performClick()
        rule.waitForIdle()
        // The side menu holds an Analytics item too; at 320dp the tab shows only its left part.
        waitFor { shown("Manage") }
        rule.onNode(hasText("Analytics") and hasAnySibling(hasText("Manage"))).performTouchInput { click(percentOffset(0.2f, 0.5f)) }
        waitFor { shown("Coastal ride") }
        // The insights card (LoadMoreItem kind 1): the Posts row counts the Reel, none before.
        assert(shown("Facebook insights \u00b7 last 28 days") && shown("1  (before: 0)"))
        rule.onNode(hasText("Coastal ride")).performClick()
        waitFor { shown("Cheap followers here") }
        rule.onAllNodes(hasText("Hide")).onFirst().performClick()
        waitFor { shown("Max \u00b7 hidden") }
        rule.onAllNodes(hasText("Delete")).onLast().performClick()
        waitFor { !shown("Cheap followers here") }
        // A reply (ActionLambda 7) empties the field and loads the comments again.
        rule.onNode(hasSetTextAction() and hasText("Reply")).performTextReplacement("Thanks!")
        rule.onAllNodes(hasText("Reply") and hasClickAction() and !hasSetTextAction()).onFirst().performClick()
        // The field shows the words until the reply is sent: wait for them in the list alone.
        waitFor { shown("Thanks!") && rule.onAllNodes(hasSetTextAction() and hasText("Thanks!")).fetchSemanticsNodes().isEmpty() }
        // The reply lengthens the list, so Delete Reel may sit below the dialog's fold.
        rule.onNode(hasText("Delete Reel")).performScrollTo().performClick()
        waitFor { shown("Delete this Reel from Facebook?") }
        rule.onAllNodes(hasText("Delete")).onLast().performClick()
        waitFor { shown("No Reels returned by Facebook for this Page.") }
        val post = StandIn.api.post("rhea", reel)
        @Suppress("UNCHECKED_CAST") val comments = (post["_comments"] as List<Map<String, Any?>>).associate { it["id"] to (it["is_hidden"] to it["_deleted"]) }
        assertEquals(true, post["_fbDeleted"])
        assertEquals(listOf(true to null, false to null), comments.values.filter { it.second == null })
        assertEquals(true to null, comments[kept])
    }
}

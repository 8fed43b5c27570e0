/*
 * Runs in a window 320dp wide. It seeds one published post, opens the Page's bulk delete list,
 * ticks the post and confirms by typing DELETE in the dialog. It then checks that the post is
 * marked deleted on Facebook.
 */
package com.torveren.app

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A Page's posts (Pages, the Page, All Facebook posts): a ticked post is deleted on Facebook once
 * DELETE is typed (320dp wide for the dialog's text field, see QueueEditTest).
 */
@Config(qualifiers = "w320dp-h2400dp")
class PagePostsBulkDeleteTest : ScreenTest() {
    @Test
    fun deletesTheTickedPost() {
        signInFromStart("bea")
        StandIn.api.addPage("bea", "81", "Bea Dances")
        // The post was published an hour ago; the returned id is used at the end to look it up.
        val reel = StandIn.api.addPost("bea", "81", "Tango reel", System.currentTimeMillis() - 3_600_000L, "published")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Bea Dances") }
        rule.onNode(hasText("Open")).performClick()
        waitFor { shown("All Facebook posts \u00b7 bulk delete") }
        // onFirst is used in case the label matches more than one node.
        rule.onAllNodes(hasText("All Facebook posts \u00b7 bulk delete")).onFirst().performClick()
        waitFor { shown("Tango reel") }
        // onNode needs exactly one match, so the post's tick box must be the only toggleable node.
        rule.onNode(isToggleable()).performClick()
        waitFor { shown("1 selected") }
        rule.onNode(hasText("Delete")).performClick()
        waitFor { shown("Type DELETE to confirm") }
        rule.onNode(hasSetTextAction()).performTextReplacement("DELETE")
        // hasAnyAncestor(isDialog()) picks the dialog's Delete and not the list's Delete tapped
        // before, which is still on screen.
        rule.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        waitFor { shown("1 deleted") && !shown("1 selected") }
        // The stored post carries the "_fbDeleted" flag once it is deleted.
        assertEquals(true, StandIn.api.post("bea", reel)["_fbDeleted"])
    }
}

/*
 * Adds three library files and sets one to kind photo, then opens the Cloud tab. It checks that
 * typing in the search field narrows the list, that Clear restores it, and that setting the kind
 * filter to Photos leaves only the photo.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test
import org.robolectric.annotation.Config

/** The Cloud library's header, from the start against the stand-in: the search field and the All/Videos/Photos filter. */
@Config(qualifiers = "w411dp-h2400dp")
class CloudHeaderTest : ScreenTest() {
    @Test
    fun theLibraryIsSearchedAndFilteredByKind() {
        signInFromStart("dov")
        StandIn.api.addVideo("dov", "river.mp4")
        StandIn.api.addVideo("dov", "forest.mp4")
        // river.jpg matches the search "river" like river.mp4 but is the only photo, so each check
        // singles out a different set.
        StandIn.api.setVideo("dov", StandIn.api.addVideo("dov", "river.jpg"), "kind", "photo")
        rule.onAllNodes(hasText("Cloud") and hasClickAction()).onFirst().performClick()
        waitFor { shown("river.mp4") && shown("forest.mp4") && shown("river.jpg") }
        // The search loads as it is typed; its Clear brings every file back.
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("river")
        waitFor { !shown("forest.mp4") && shown("river.mp4") && shown("river.jpg") }
        rule.onNode(hasContentDescription("Clear")).performClick()
        waitFor { shown("forest.mp4") }
        // The filter is a menu opened from its current value, All; onLast picks the menu's Photos
        // item over any other node with that text.
        rule.onNode(hasText("All") and hasClickAction()).performClick()
        rule.onAllNodes(hasText("Photos")).onLast().performClick()
        waitFor { !shown("river.mp4") && !shown("forest.mp4") && shown("river.jpg") }
    }
}

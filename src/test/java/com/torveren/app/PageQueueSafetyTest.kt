/*
 * Opens a Page's workspace from the Pages list, types a low-queue alert level into the Queue
 * safety card and saves it. It then reads the Page back through the API to confirm that the stored
 * threshold is 5. The private api helper is the path back to the server, so the assertion checks
 * what was saved, not what the screen shows.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.json.longOrNull
import app.json.obj
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The Page workspace's Queue safety card, from the Pages list: the Page's low-queue alert level is saved. */
@Config(qualifiers = "w411dp-h2400dp")
class PageQueueSafetyTest : ScreenTest() {
    /**
     * Blocks on the app container's API caller and returns the response data. Any non-success
     * result fails the ApiSuccess cast, and so fails the test.
     */
    private fun api(path: String, vararg params: Pair<String, Any?>) = runBlocking {
        ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams(path, *params) as ApiSuccess).data
    }

    @Test
    fun savesTheQueueAlertLevel() {
        signInFromStart("vic")
        StandIn.api.addPage("vic", "72", "Vic Knits")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Vic Knits") }
        rule.onNode(hasText("Open")).performClick()
        waitFor { shown("Shuffle automatic queue") }
        // The field is matched by its label and scrolled into view before typing, since the card
        // is not on the workspace's first view.
        rule.onNode(hasSetTextAction() and hasText("Low-queue alert level")).performScrollTo().performTextInput("5")
        rule.onNode(hasText("Save alert level")).performScrollTo().performClick()
        waitFor { shown("Saved") }
        // The threshold is compared as a Long, hence 5L. The safe call on obj lets a missing page
        // object reach assertEquals as null and fail there.
        assertEquals(5L, api("api/drive-schedule/page", "ref" to "72").obj("page")?.longOrNull("low_queue_threshold"))
    }
}

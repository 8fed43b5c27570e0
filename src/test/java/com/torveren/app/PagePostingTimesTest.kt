/*
 * Opens a fresh Page's posting-times editor and tests two saves. The first has every time removed
 * and must be refused, leaving the server's times unchanged. The second follows after two waiting
 * posts are seeded: one time and Saturday are removed, and the re-time prompt is accepted. The
 * test then checks the saved times, the saved days and the posts' new times.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import ch.JsonKt
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The Page workspace's posting times (the account's 09:00 and 18:00 to start with; SocialLambda kind 11):
 * a save with no time at all, which the dialog refuses; then one time and Saturday removed and saved,
 * and the Page's waiting posts re-timed to the time left.
 */
@Config(qualifiers = "w411dp-h2400dp")
class PagePostingTimesTest : ScreenTest() {
    /**
     * Makes a blocking API call and returns its data. Any result other than ApiSuccess fails the
     * cast and so fails the test.
     */
    private fun api(path: String, vararg params: Pair<String, Any?>) = runBlocking {
        ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams(path, *params) as ApiSuccess).data
    }

    /**
     * Opens the editor and waits until the "18:00" chip is shown, so removeTime can find it.
     */
    private fun openTimes(user: String) {
        signInFromStart(user)
        StandIn.api.addPage(user, "61", "Tess Gardens")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Tess Gardens") }
        rule.onNode(hasText("Open")).performClick()
        waitFor { shown("Posting times") && shown("Edit posting times") }
        rule.onNode(hasText("Edit posting times")).performClick()
        waitFor { shown("Add time") && shown("18:00  \u2715") }
    }

    /**
     * A chip's label is the time, two spaces and ✕. Each removal waits for the chip to go before
     * the next tap.
     */
    private fun removeTime(time: String) {
        rule.onNode(hasText("$time  \u2715") and hasClickAction()).performClick()
        waitFor { !shown("$time  \u2715") }
    }

    @Test
    fun savesTimesAndRetimesWaitingPosts() {
        openTimes("tess")
        removeTime("18:00")
        removeTime("09:00")
        rule.onNode(hasText("Save times")).performClick()
        waitFor { shown("Add at least one posting time.") }
        // The refused save changed nothing: the server still has both times.
        assertEquals(listOf("09:00", "18:00"), JsonKt.strings(api("api/pages/times", "ref" to "61"), "times"))
        rule.onNode(hasText("Cancel")).performClick()
        val day = 86_400_000L
        // The posts fall at now plus 3 days plus 1 hour and now plus 4 days plus 2 hours. Both are
        // future "scheduled" posts, so the prompt counts 2 pending.
        StandIn.api.addPost("tess", "61", "Roses", System.currentTimeMillis() + 3 * day + 3_600_000L, "scheduled")
        StandIn.api.addPost("tess", "61", "Tulips", System.currentTimeMillis() + 4 * day + 7_200_000L, "scheduled")
        // Cancel dropped the unsaved removals, so the editor opens again with both times.
        rule.onNode(hasText("Edit posting times")).performClick()
        waitFor { shown("Add time") && shown("18:00  \u2715") }
        removeTime("18:00")
        rule.onNode(hasText("Sat")).performClick()
        rule.onNode(hasText("Save times")).performClick()
        waitFor { shown("Apply new times to 2 pending post(s)?") }
        rule.onNode(hasText("Re-time pending posts")).performClick()
        waitFor { shown("2 post(s) re-timed") }
        assertEquals(listOf("09:00"), JsonKt.strings(api("api/pages/times", "ref" to "61"), "times"))
        // The JSON element's text is compared, so its formatting counts: six days, 0 to 5, with no
        // spaces.
        assertEquals("[0,1,2,3,4,5]", api("api/pages/times", "ref" to "61")["days"].toString())
        // A post without scheduled_at maps to "", which fails the "09:00" check below.
        val times = api("api/posts", "statuses" to "scheduled").objList("posts").map { it.string("scheduled_at") ?: "" }
        assertEquals(listOf(true, true), times.map { it.endsWith("09:00") })
    }
}

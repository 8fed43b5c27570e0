/*
 * Walks the Bulk Schedule screen with one video and one Page: select all, pick the Page, scroll to
 * Preview, confirm today's start date, preview and schedule. It then lists posts through the API
 * caller to check the single caption.
 */
package com.torveren.app

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Bulk Schedule (bulk): a library video on a Page is previewed and scheduled as a batch. */
@Config(qualifiers = "w411dp-h2400dp")
class BulkScheduleFlowTest : ScreenTest() {
    @Test
    fun aVideoIsScheduledOnAPageAsABatch() {
        signInFromStart("bree")
        StandIn.api.addPage("bree", "64", "Bree Boats")
        StandIn.api.addVideo("bree", "ferry.mp4", "Ferry at dawn")
        openFromMenu("Bulk Schedule")
        waitFor { shown("Videos · 0 selected") && shown("Bree Boats") }
        rule.onNode(hasText("Select all 1")).performClick()
        rule.onNode(hasText("Bree Boats")).performClick()
        // The scrolling container is found as the one holding the Page's name, then scrolled until
        // Preview is laid out so the later clicks reach it.
        rule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Bree Boats"))).performScrollToNode(hasText("Preview"))
        // The start date is picked in the app's date picker (today, already selected).
        rule.onNode(hasText("Start date")).performClick()
        rule.onNode(hasText("Done")).performClick()
        // The chosen date shows in ISO form (yyyy-MM-dd) for the UTC day, so near midnight it can
        // differ from the local date.
        waitFor { shown(java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()) }
        rule.onNode(hasText("Preview")).performClick()
        waitFor { shown("Schedule 1 post(s)") }
        rule.onNode(hasText("Schedule 1 post(s)")).performClick()
        waitFor { shown("1 post(s) created on 1 Page(s)") }
        val container = (rule.activity.application as TorveRenApp).container
        val posts = runBlocking { (container.apiCaller.requestWithParams("api/posts") as ApiSuccess).data.objList("posts") }
        assertEquals(listOf("Ferry at dawn"), posts.map { it.string("caption") })
    }
}

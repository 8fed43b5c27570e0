package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.ui7.GroupDetail
import app.ui7.NicheGroupsSection
import app.ui7.addVideosToGroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Niche uploading: a new group, a Page picked into it, then a run schedules the group's videos. */
class NicheTest : SectionScreenTest() {
    @Test
    fun aNewGroupGetsAPageAndARunSchedulesItsVideos() {
        signIn("nora")
        StandIn.api.addPage("nora", "p1", "Nora's Page")
        val video = StandIn.api.addVideo("nora", "cat.mp4")
        var opened: String? = null
        show { NicheGroupsSection(it) { id -> opened = id } }
        waitFor { shown("No niche groups yet.") }
        rule.onNode(hasText("New group")).performClick()
        rule.onNode(hasSetTextAction() and hasText("Group name")).performTextReplacement("Cats")
        rule.onNode(hasText("Create")).performClick()
        waitFor { opened != null }
        assertEquals(listOf(0L, 0L, 0L), StandIn.api.nicheGroups("nora")["Cats"])

        show { GroupDetail(it, opened!!) {} }
        waitFor { shown("Add Pages") }
        rule.onNode(hasText("Add Pages")).performClick()
        waitFor { shown("Nora's Page") }
        rule.onNode(hasText("Nora's Page")).performClick()
        rule.onNode(hasText("Add")).performClick()
        waitFor { StandIn.api.nicheGroups("nora")["Cats"]!![0] == 1L }
        runBlocking { container.addVideosToGroup(opened!!, listOf(video)) }

        rule.onNode(hasText("Run now")).performClick()
        waitFor { shown("Scheduled 2 posts.") }
        assertEquals(listOf(1L, 1L, 2L), StandIn.api.nicheGroups("nora")["Cats"])
    }
}

package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A Cloud library file's row, from the start against the stand-in: its caption and its preview.
 * 320dp wide, as QueueEditTest says: a text field in a dialog settles only there.
 */
@Config(qualifiers = "w320dp-h2400dp")
class CloudRowTest : ScreenTest() {
    @Test
    fun aCaptionIsSavedAndTheVideoPreviewed() {
        signInFromStart("cyd")
        StandIn.api.addVideo("cyd", "harbour.mp4", "Old words")
        rule.onAllNodes(hasText("Cloud") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Old words") }
        rule.onNode(hasText("Caption") and hasClickAction()).performClick()
        waitFor { shown("Caption · harbour.mp4") }
        rule.onNode(hasSetTextAction() and hasText("Old words")).performTextReplacement("  Boats at noon ")
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("Caption saved") && shown("Boats at noon") }
        val container = (rule.activity.application as TorveRenApp).container
        val videos = runBlocking { (container.apiCaller.requestWithParams("api/videos") as ApiSuccess).data.objList("videos") }
        assertEquals(listOf("Boats at noon"), videos.map { it.string("caption") })

        // Play opens the preview (preview/{id}?name=), titled with the file's name.
        rule.onNode(hasText("Play")).performClick()
        waitFor { shown("Played from your", substring = true) }
        assertEquals(true, shown("harbour.mp4"))
    }
}

package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The Page workspace's Overview tab, from the Pages list: an auto-paused Page resumed, then paused
 * and resumed through the missed posts dialog.
 */
@Config(qualifiers = "w411dp-h2400dp")
class PagePauseTest : ScreenTest() {
    private fun paused(): Boolean = runBlocking {
        ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams("api/pages") as ApiSuccess).data.objList("pages")
    }.first().let { it.string("paused") == "true" }

    @Test
    fun pausesAndResumesPublishing() {
        signInFromStart("pia")
        StandIn.api.addPage("pia", "43", "Pia Paints")
        StandIn.api.setPage("pia", "43", "auto_paused", true)
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Pia Paints") }
        rule.onNode(hasText("Open")).performClick()
        // Auto-paused: Resume asks api/pages/auto-resume (ActionLambda 5); with nothing missed the card loads again.
        waitFor { shown("Auto-paused") && shown("Resume (auto-paused)") }
        rule.onNode(hasText("Resume (auto-paused)")).performClick()
        waitFor { shown("Pause this Page") }
        rule.onNode(hasText("Pause this Page")).performClick()
        waitFor { shown("Paused \u2013 scheduled posts wait until you resume") && shown("Resume publishing") }
        assertEquals(true, paused())
        // A post's time passes: Resume publishing (ActionLauncher) shows the resume preview,
        // which asks how the missed post goes out, and the dialog's Resume resumes.
        StandIn.api.addPost("pia", "43", "Late one", System.currentTimeMillis() - 60_000, "scheduled")
        rule.onNode(hasText("Resume publishing")).performClick()
        waitFor { shown("1 scheduled post(s) missed", substring = true) }
        rule.onAllNodes(hasText("Resume")).onLast().performClick()
        waitFor { !shown("Missed posts") && shown("Pause this Page") }
        assertEquals(false, paused())
    }
}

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

/** The Page workspace's Overview tab, from the Pages list: publishing paused, then resumed (again with a missed post). */
@Config(qualifiers = "w411dp-h2400dp")
class PagePauseTest : ScreenTest() {
    private fun paused(): Boolean = runBlocking {
        ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams("api/pages") as ApiSuccess).data.objList("pages")
    }.first().let { it.string("paused") == "true" }

    @Test
    fun pausesAndResumesPublishing() {
        signInFromStart("pia")
        StandIn.api.addPage("pia", "43", "Pia Paints")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Pia Paints") }
        rule.onNode(hasText("Pia Paints")).performClick()
        waitFor { shown("Pause") }
        rule.onNode(hasText("Pause")).performClick()
        waitFor { shown("Publishing paused") && shown("Resume") }
        assertEquals(true, paused())
        rule.onNode(hasText("Resume")).performClick()
        waitFor { shown("Publishing resumed") }
        assertEquals(false, paused())
        // Paused again, a post's time passes: Resume asks how the missed post goes out, and the dialog's Resume resumes.
        rule.onNode(hasText("Pause")).performClick()
        waitFor { shown("Publishing paused") && shown("Resume") }
        StandIn.api.addPost("pia", "43", "Late one", System.currentTimeMillis() - 60_000, "scheduled")
        rule.onNode(hasText("Resume")).performClick()
        waitFor { shown("Missed posts") }
        rule.onAllNodes(hasText("Resume")).onLast().performClick()
        waitFor { !shown("Missed posts") }
        assertEquals(false, paused())
    }
}

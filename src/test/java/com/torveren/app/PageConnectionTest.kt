package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.json.obj
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The Page workspace's publishing connection, from the Pages list: another profile that can
 * publish to the Page is verified, then put in use.
 */
@Config(qualifiers = "w411dp-h2400dp")
class PageConnectionTest : ScreenTest() {
    @Test
    fun verifiesAndSwitchesThePublishingProfile() {
        signInFromStart("cora")
        StandIn.api.addPage("cora", "81", "Cora Knits")
        StandIn.api.addPage("cora", "82", "Cora Sews")
        listOf("81" to "Cora Main", "82" to "Cora Shop").forEach { (ref, profile) ->
            StandIn.api.setPage("cora", ref, "via", "fb$ref")
            StandIn.api.setPage("cora", ref, "profile", profile)
        }
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Cora Sews") }
        rule.onAllNodes(hasText("Open")).onLast().performClick()
        waitFor { shown("Cora Main") }
        // The profile in use comes first ("In use"); each row has Verify, the other one's Use too.
        assert(shown("In use · Can publish"))
        rule.onAllNodes(hasText("Verify")).onLast().performScrollTo().performClick()
        waitFor { shown("This profile can publish to the Page.") }
        waitFor { shown("Can publish · checked", substring = true) }
        rule.onNode(hasText("Use")).performScrollTo().performClick()
        waitFor { shown("Publishing connection switched") }
        val current = runBlocking {
            ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams("api/drive-schedule/page", "ref" to "82") as ApiSuccess).data.obj("page")
        }?.string("via")
        assertEquals("fb81", current)
    }
}

package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.json.bool
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The Page workspace's queue safety card (ConnectedPagesContent kind 4), from the Pages list: for a
 * Page with a library folder, importing new videos from it is turned on.
 */
@Config(qualifiers = "w411dp-h2400dp")
class PageAutoImportTest : ScreenTest() {
    @Test
    fun turnsOnAutoImport() {
        signInFromStart("ida")
        StandIn.api.addPage("ida", "91", "Ida Draws")
        StandIn.api.setVideo("ida", StandIn.api.addPageVideo("ida", "91", "cat.mp4"), "folder", "Sketches")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Ida Draws") }
        rule.onNode(hasText("Open")).performClick()
        waitFor { shown("Auto-import new videos from the Page folder") }
        // The overview's first switch is "Auto-import new videos from the Page folder".
        rule.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        waitFor { shown("Saved") }
        // The overview loads again and shows the switch on.
        waitFor { rule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().size == 1 }
        val settings = runBlocking {
            ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams("api/pages/import-settings", "ref" to "91") as ApiSuccess).data
        }
        assertEquals(listOf(true, false), listOf(settings.bool("auto_import"), settings.bool("auto_import_schedule")))
    }
}

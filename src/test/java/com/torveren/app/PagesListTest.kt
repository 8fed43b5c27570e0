package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.json.bool
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The Pages list from the bottom bar: a Page is selected for posting with its Select, and a Page
 * that no Facebook profile reaches any more is removed after its preview.
 */
@Config(qualifiers = "w411dp-h2400dp")
class PagesListTest : ScreenTest() {
    private fun pages(): List<kotlinx.serialization.json.JsonObject> = runBlocking {
        ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams("api/pages") as ApiSuccess).data.objList("pages")
    }

    @Test
    fun enablesAPageAndRemovesAnUnreachableOne() {
        signInFromStart("paula")
        StandIn.api.addPage("paula", "41", "Paula Bakes")
        StandIn.api.addPage("paula", "42", "Old Shop")
        StandIn.api.setPage("paula", "42", "conn_state", "expired")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Paula Bakes") && shown("No connected Facebook profile can publish to this Page", substring = true) }
        rule.onAllNodes(hasText("Enable for posting")).onFirst().performClick()
        waitFor { shown("Disable") }
        assertEquals(true, pages().first { it.string("id") == "41" }.bool("selected"))
        rule.onNode(hasText("Remove Page")).performClick()
        waitFor { shown("Remove \"Old Shop\"?") }
        // The dialog's confirm button comes after the list's.
        rule.onAllNodes(hasText("Remove Page")).onLast().performClick()
        waitFor { !shown("Old Shop", substring = true) }
        assertEquals(listOf("41"), pages().map { it.string("id") })
    }
}

/*
 * Checks that "Sync Pages" on the Pages list leaves a sync time on the account's one Page. After
 * the success message, the pages are read back through the app's API caller.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.json.longOrNull
import app.json.objList
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config

/** The Pages list's "Sync Pages" syncs the account's Pages with Facebook (api/facebook/sync). */
@Config(qualifiers = "w411dp-h2400dp")
class PagesSyncTest : ScreenTest() {
    @Test
    fun syncsThePages() {
        signInFromStart("sami")
        StandIn.api.addPage("sami", "61", "Sami Sings")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Sami Sings") }
        rule.onNode(hasText("Sync Pages")).performClick()
        waitFor { shown("Pages synced with Facebook") }
        val pages = runBlocking {
            ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams("api/pages") as ApiSuccess).data.objList("pages")
        }
        // single() fails unless the account holds exactly one Page. assertNotNull checks only that
        // last_synced_at came back, not which time it holds.
        assertNotNull(pages.single().longOrNull("last_synced_at"))
    }
}

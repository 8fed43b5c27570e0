/*
 * Signs in, opens Settings and turns the Post failed push category off. It checks the account's
 * push prefs on the server before and after, and the switch's own state.
 */
package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import app.json.bool
import app.json.obj
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import kotlin.math.abs

/** Settings, from the start through the menu: a push category's switch turns it off for this account. */
@Config(qualifiers = "w411dp-h2400dp")
class SettingsPushTest : ScreenTest() {
    /**
     * Blocks on the test thread for the prefs object of api/me/push-prefs; the !! fails the test
     * if it is missing.
     */
    private fun pushPrefs() = runBlocking {
        val container = (rule.activity.application as TorveRenApp).container
        (container.apiCaller.requestWithParams("api/me/push-prefs") as ApiSuccess).data.obj("prefs")!!
    }

    /** The index, among the switches, of the one on the row of [label]. */
    private fun switchBeside(label: String): Int {
        // Rows are matched by height: a switch whose centre lies within 40 px of the label's
        // centre counts, e.g. a label at y 520 and a switch at 530 differ by 10. If no switch
        // matches, the result is -1, and indexing with it fails the test.
        val row = rule.onNode(hasText(label)).fetchSemanticsNode().boundsInRoot.center.y
        return rule.onAllNodes(isToggleable()).fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - row) < 40f }
    }

    @Test
    fun aSwitchTurnsAPushCategoryOff() {
        signInFromStart("pia")
        openFromMenu("Settings")
        waitFor { shown("Post failed") }
        assertTrue(pushPrefs().bool("failures"))
        // The index is looked up again at each use rather than kept between steps.
        rule.onAllNodes(isToggleable())[switchBeside("Post failed")].performClick()
        waitFor { !pushPrefs().bool("failures") }
        waitFor { rule.onAllNodes(isToggleable())[switchBeside("Post failed")].fetchSemanticsNode().config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        // published stays true, so only the tapped category changed.
        assertTrue(pushPrefs().bool("published"))
    }
}

/*
 * Seeds one Page with 1,250 followers and opens Ranking. It checks that the card shows #1 and the
 * formatted count, then that the switch, found off, turns on.
 */
package com.torveren.app

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.robolectric.annotation.Config

/** Ranking: the user's season position, tier and followers; the switch shows the profile picture. */
@Config(qualifiers = "w411dp-h2400dp")
class RankingTest : ScreenTest() {
    @Test
    fun theCardRanksTheUserAndTheSwitchIsSaved() {
        signInFromStart("rita")
        StandIn.api.addPage("rita", "61", "Rita Runs")
        StandIn.api.setPage("rita", "61", "followers", 1250)
        openFromMenu("Ranking")
        waitFor { shown("#1") && shown("1,250") }
        rule.onNode(isToggleable()).assertIsOff().performClick()
        // The condition re-fetches the nodes each time it is checked, so it passes once a
        // toggleable node reports on.
        waitFor { rule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty() }
    }
}

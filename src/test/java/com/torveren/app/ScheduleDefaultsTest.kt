package com.torveren.app

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import app.json.string
import app.json.stringList
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Settings, from the start through the menu: the scheduling defaults' editor refuses an unknown
 * timezone, then saves the timezone and the daily times.
 */
@Config(qualifiers = "w411dp-h2400dp")
class ScheduleDefaultsTest : ScreenTest() {
    private fun settings() = runBlocking {
        val container = (rule.activity.application as TorveRenApp).container
        (container.apiCaller.requestWithParams("api/settings") as ApiSuccess).data
    }

    private fun save(timezone: String) {
        rule.onNode(hasSetTextAction() and hasText("Timezone")).performTextReplacement(timezone)
        rule.onNode(hasText("Save")).performClick()
    }

    @Test
    fun savesTheTimezoneAndTheDailyTimes() {
        signInFromStart("sol")
        openFromMenu("Settings")
        // The account cards follow the phone's settings once api/settings has loaded.
        waitFor { rule.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() && shown("Email notifications") }
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Edit defaults"))
        rule.onNode(hasText("Edit defaults")).performClick()
        waitFor { shown("Timezone") }
        rule.onNode(hasSetTextAction() and hasText("Daily times (HH:mm, comma-separated)")).performTextReplacement("9:00, 18:30")
        save("Mars/Olympus")
        waitFor { shown("Unknown timezone: Mars/Olympus") }
        save("Europe/Berlin")
        waitFor { shown("09:00 · 18:30") }
        assertEquals("Europe/Berlin", settings().string("timezone"))
        assertEquals(listOf("09:00", "18:30"), settings().stringList("daily_slots"))
    }
}

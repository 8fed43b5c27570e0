package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Settings, from the start through the side menu: the scheduling defaults are edited under their
 * card and saved to api/settings. Robolectric's default width (see AutoLogsTest), tall enough for
 * the whole list.
 */
@Config(qualifiers = "h3200dp")
class SettingsDefaultsTest : ScreenTest() {
    @Test
    fun theSchedulingDefaultsAreSaved() {
        signInFromStart("ivo")
        openFromDrawer("Settings")
        // The account's settings come below the app's own settings once they are loaded.
        waitFor { shown("Edit defaults") }
        rule.onNode(hasText("Edit defaults")).performClick()
        waitFor { shown("Save") }
        rule.onNode(hasSetTextAction() and hasText("Timezone")).performTextReplacement("Europe/Lisbon")
        rule.onNode(hasSetTextAction() and hasText("Daily times", substring = true)).performTextReplacement("7:30, 21:00")
        rule.onNode(hasText("Save")).performClick()
        waitFor { shown("07:30 · 21:00") }
        val settings = runBlocking {
            val container = (rule.activity.application as TorveRenApp).container
            (container.apiCaller.requestWithParams("api/settings") as ApiSuccess).data
        }
        assertEquals("Europe/Lisbon", settings.string("timezone"))
    }
}

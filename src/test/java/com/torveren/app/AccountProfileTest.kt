package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test
import org.robolectric.annotation.Config

/** Account & Security's Edit profile: a new display name is saved and the card shows it (320dp wide, see QueueEditTest). */
@Config(qualifiers = "w320dp-h2400dp")
class AccountProfileTest : ScreenTest() {
    @Test
    fun savesANewDisplayName() {
        signInFromStart("pia")
        openFromMenu("Account & Security")
        waitFor { shown("Edit profile") }
        rule.onNode(hasText("Edit profile")).performClick()
        waitFor { shown("Display name") }
        rule.onNode(hasSetTextAction() and hasText("Display name")).performTextReplacement("Pia's Bakery")
        rule.onNode(hasText("Send")).performClick()
        waitFor { shown("Profile saved") }
        waitFor { shown("Pia's Bakery") }
    }
}

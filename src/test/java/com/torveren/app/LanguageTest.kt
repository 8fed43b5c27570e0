package com.torveren.app

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.i18n.Localizer
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * App language: picking Arabic in Settings keeps the choice and loads its strings
 * (assets/i18n/ar.json); restarted in Arabic, as the phone does for a per-app language, the app
 * lays out right to left and shows them.
 */
class LanguageTest : ScreenTest() {
    /** The Localizer is one object for the whole test run: back to English for the next test. */
    @After
    fun english() {
        RuntimeEnvironment.setQualifiers("en")
        Localizer.reload(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun arabicIsKeptAndShownRightToLeft() {
        signInFromStart("lina")
        openFromDrawer("Settings")
        waitFor { shown("Change") }
        // The row may sit below the small screen's fold: its click action, as a tap would. The app
        // language's "Change" comes first; the website language's follows once the account loads.
        rule.onAllNodes(hasText("Change"))[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shown("العربية") }
        rule.onNode(hasText("العربية")).performClick()
        waitFor { Localizer.currentLanguage.value == "ar" }
        assertEquals("ar", rule.activity.getSharedPreferences("torveren_lang", 0).getString("override", ""))

        RuntimeEnvironment.setQualifiers("ar")
        rule.activityRule.scenario.recreate()
        assertEquals(View.LAYOUT_DIRECTION_RTL, rule.activity.resources.configuration.layoutDirection)
        // Signed in still, the shell shows again; the forgot-password link opens over it.
        waitFor { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/app#/forgot-password"))) }
        waitFor { shown("إرسال الرابط") }
        assertEquals("ar", Localizer.currentLanguage.value)
    }
}

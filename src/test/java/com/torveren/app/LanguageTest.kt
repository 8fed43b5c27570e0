package com.torveren.app

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import app.data.LocalSnackbarHostState
import app.i18n.Localizer
import app.ui7.drawSettings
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
        val app = (rule.activity.application as TorveRenApp).container
        // The settings screen in MainActivity, as the signed-in shell's settings route shows it.
        rule.runOnUiThread {
            rule.activity.setContent {
                val host = SnackbarHostState()
                Scaffold(snackbarHost = { SnackbarHost(host) }) {
                    CompositionLocalProvider(LocalSnackbarHostState provides host) { drawSettings(app) {} }
                }
            }
        }
        waitFor { shown("Change") }
        rule.onNode(hasText("Change")).performClick()
        waitFor { shown("العربية") }
        rule.onNode(hasText("العربية")).performClick()
        waitFor { Localizer.currentLanguage.value == "ar" }
        assertEquals("ar", rule.activity.getSharedPreferences("torveren_lang", 0).getString("override", ""))

        RuntimeEnvironment.setQualifiers("ar")
        rule.activityRule.scenario.recreate()
        assertEquals(View.LAYOUT_DIRECTION_RTL, rule.activity.resources.configuration.layoutDirection)
        waitFor { shown("Skip") }
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/app#/forgot-password"))) }
        waitFor { shown("إرسال الرابط") }
        assertEquals("ar", Localizer.currentLanguage.value)
    }
}

package com.torveren.app

import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performSemanticsAction
import app.data.LocalSnackbarHostState
import app.ui7.drawSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Crash-report consent: Settings' switch turns Crashlytics collection on and off and keeps the choice. */
@OptIn(ExperimentalTestApi::class)
class CrashReportTest : ScreenTest() {
    private val container get() = (rule.activity.application as TorveRenApp).container

    @Test
    fun theSettingsSwitchTurnsCrashReportsOnAndOff() {
        // The settings screen in MainActivity, as the signed-in shell's settings route shows it.
        val app = container
        rule.runOnUiThread {
            rule.activity.setContent {
                val host = SnackbarHostState()
                Scaffold(snackbarHost = { SnackbarHost(host) }) {
                    CompositionLocalProvider(LocalSnackbarHostState provides host) { drawSettings(app) {} }
                }
            }
        }
        waitFor { shown("Send crash reports") }
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        // The switch sits below the small test screen's fold: its click action, as a tap would.
        val switch = switchAfter("Send crash reports")
        switch.performSemanticsAction(SemanticsActions.OnClick)
        waitFor { app.settingsStore.prefs.getBoolean("crash_reports", false) }
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)

        switch.performSemanticsAction(SemanticsActions.OnClick)
        waitFor { !app.settingsStore.prefs.getBoolean("crash_reports", true) }
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
    }
}

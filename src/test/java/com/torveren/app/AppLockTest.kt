package com.torveren.app

import android.hardware.biometrics.BiometricManager
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.data.LocalSnackbarHostState
import app.ui7.drawSettings
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * App lock: the settings switch turns it on once the device credential passes; MainActivity then
 * locks again after more than 30 s in the background, and the device credential unlocks it.
 */
@OptIn(ExperimentalTestApi::class)
class AppLockTest : StandInTest() {
    private val app get() = ApplicationProvider.getApplicationContext<TorveRenApp>()
    private val container get() = app.container

    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    /** The phone has a screen lock; a test named "launched…" finds app lock already on when MainActivity starts. */
    private val phone = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
                if (description.methodName.startsWith("launched")) container.settingsStore.appLockState.value = true
                base.evaluate()
            }
        }
    }

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(phone).around(rule)

    @After
    fun lockOff() {
        container.settingsStore.prefs.edit().putBoolean("app_lock", false).commit()
        container.settingsStore.appLockState.value = false
    }

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Lets the screen's effects (the prompt the lock screen opens) run. */
    private fun settle() = rule.mainClock.advanceTimeBy(500)

    private fun waitFor(check: () -> Boolean) = rule.waitUntil(10_000) { check() }

    @Test
    fun theSwitchLocksTheAppAfter30sAwayAndTheCredentialUnlocksIt() {
        // The settings screen in MainActivity, as the signed-in shell's settings route shows it.
        rule.runOnUiThread {
            rule.activity.setContent {
                val host = SnackbarHostState()
                Scaffold(snackbarHost = { SnackbarHost(host) }) {
                    CompositionLocalProvider(LocalSnackbarHostState provides host) { drawSettings(container) {} }
                }
            }
        }
        waitFor { shown("App lock") }
        settle()
        // The switch sits below the small test screen's fold: its click action, as a tap would.
        rule.onNode(isToggleable() and hasAnySibling(hasText("App lock"))).performSemanticsAction(SemanticsActions.OnClick)
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { shown("App lock is on") }
        assertTrue(container.settingsStore.prefs.getBoolean("app_lock", false))

        val scenario = rule.activityRule.scenario
        scenario.moveToState(Lifecycle.State.CREATED)
        scenario.onActivity { it.lastStoppedAt -= 31_000L }
        scenario.moveToState(Lifecycle.State.RESUMED)
        assertTrue(rule.activity.lockedState.value)
        // Rebuilt (as after a configuration change), the activity keeps the lock.
        scenario.recreate()
        waitFor { shown("TorveRen is locked") }
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { !shown("TorveRen is locked") }
    }

    @Test
    fun launchedLockedACancelledPromptKeepsTheLockAndAShortBreakDoesNotLock() {
        waitFor { shown("TorveRen is locked") }
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(
            android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Authentication canceled",
        )
        waitFor { shown("Authentication canceled") }
        assertTrue(shown("TorveRen is locked"))

        rule.onNode(hasText("Unlock")).performClick()
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { !shown("TorveRen is locked") }
        val scenario = rule.activityRule.scenario
        scenario.moveToState(Lifecycle.State.CREATED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        assertFalse(shown("TorveRen is locked"))
    }
}

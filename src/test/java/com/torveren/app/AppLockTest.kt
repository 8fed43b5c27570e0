package com.torveren.app

import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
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
 * App lock, already on when MainActivity starts: a cancelled prompt keeps the lock, and a short
 * break does not lock again (AppLockSwitchTest turns it on from Settings).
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
    fun launchedLockedACancelledPromptKeepsTheLockAndAShortBreakDoesNotLock() {
        waitFor { shown("Letterly is locked") }
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(
            android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Authentication canceled",
        )
        waitFor { shown("Authentication canceled") }
        assertTrue(shown("Letterly is locked"))

        rule.onNode(hasText("Unlock")).performClick()
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { !shown("Letterly is locked") }
        val scenario = rule.activityRule.scenario
        scenario.moveToState(Lifecycle.State.CREATED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        assertFalse(shown("Letterly is locked"))
    }
}

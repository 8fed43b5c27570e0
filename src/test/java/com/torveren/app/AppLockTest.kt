package com.torveren.app

import android.hardware.biometrics.BiometricManager
import android.os.Bundle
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
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * App lock, already on when MainActivity starts: a cancelled prompt keeps the lock, a short
 * break does not lock again and the state saved before a long one rebuilds a locked activity (AppLockSwitchTest turns it on from Settings).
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
    fun launchedLockedACancelledPromptKeepsTheLockAShortBreakDoesNotLockAndALongOneLocksTheRebuiltActivity() {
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

        // The state an unlocked activity saved when it stopped over 30 s ago rebuilds a locked one
        // (as when the process was ended in the background).
        val away = Robolectric.buildActivity(MainActivity::class.java).setup()
        away.get().lockedState.value = false
        away.pause().stop()
        away.get().lastStoppedAt -= 31_000L
        val saved = Bundle().also { away.saveInstanceState(it) }
        assertTrue(Robolectric.buildActivity(MainActivity::class.java).setup(saved).get().lockedState.value)
    }
}

package com.torveren.app

import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * App lock from the start: Settings' switch turns it on once the device credential passes;
 * MainActivity then locks again after more than 30 s in the background, and the device credential
 * unlocks it.
 */
class AppLockSwitchTest : ScreenTest() {
    private val app get() = ApplicationProvider.getApplicationContext<TorveRenApp>()

    @After
    fun lockOff() {
        app.container.settingsStore.prefs.edit().putBoolean("app_lock", false).commit()
        app.container.settingsStore.appLockState.value = false
    }

    /** Lets the screen's effects (the prompt the lock screen opens) run. */
    private fun settle() = rule.mainClock.advanceTimeBy(500)

    @Test
    fun theSwitchLocksTheAppAfter30sAwayAndTheCredentialUnlocksIt() {
        // The phone has a screen lock.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        signInFromStart("lou")
        openFromDrawer("Settings")
        waitFor { shown("App lock") }
        settle()
        // The switch beside "App lock" sits below the small test screen's fold: its click action, as a tap would.
        rule.onNode(isToggleable() and hasAnySibling(hasText("App lock"))).performSemanticsAction(SemanticsActions.OnClick)
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { shown("App lock is on") }
        assertTrue(app.container.settingsStore.prefs.getBoolean("app_lock", false))

        val scenario = rule.activityRule.scenario
        scenario.moveToState(Lifecycle.State.CREATED)
        scenario.onActivity { it.lastStoppedAt -= 31_000L }
        scenario.moveToState(Lifecycle.State.RESUMED)
        assertTrue(rule.activity.lockedState.value)
        // Rebuilt (as after a configuration change), the activity keeps the lock.
        scenario.recreate()
        waitFor { shown("Letterly is locked") }
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { !shown("Letterly is locked") }
    }
}

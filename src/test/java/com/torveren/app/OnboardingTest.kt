/*
 * Starts with no one signed in, on the pager's first page.
 */
package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/** The onboarding pager: Next through the pages, then Get started opens sign-in, and onboarding stays done. */
class OnboardingTest : ScreenTest() {
    @Test
    fun nextStepsThroughThePagesAndGetStartedOpensSignIn() {
        waitFor { shown("Upload your videos") }
        // Three Next taps reach the three later titles in order. Each wait makes sure the page has
        // turned before the next tap.
        for (title in listOf("Schedule and publish", "Automate replies", "See what works")) {
            rule.onNode(hasText("Next")).performClick()
            waitFor { shown(title) }
        }
        waitFor { shown("Get started") }
        rule.onNode(hasText("Get started")).performClick()
        waitFor { shown("Username or email") }
        val container = (rule.activity.application as TorveRenApp).container
        // Reading the first value of onboarded shows the finish was stored, not only shown.
        assertTrue(runBlocking { container.settingsStore.onboarded.first() })
    }
}

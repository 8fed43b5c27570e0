package com.torveren.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import org.junit.BeforeClass
import androidx.compose.ui.test.ExperimentalTestApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun standIn() {
            StandIn.api
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @Test
    fun newSignedOutUserIsRoutedToOnboarding() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Skip")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Upload your videos").assertExists()
        rule.onNodeWithText("Next").assertExists()
        rule.onNodeWithText("I already have an account").assertExists()
    }
}

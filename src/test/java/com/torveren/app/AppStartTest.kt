/*
 * A fresh signed-out launch must land on onboarding: the test waits for Skip, then checks the
 * first page's texts.
 */
package com.torveren.app

import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class AppStartTest : ScreenTest() {
    @Test
    fun newSignedOutUserIsRoutedToOnboarding() {
        waitFor { shown("Skip") }
        rule.onNodeWithText("Upload your videos").assertExists()
        rule.onNodeWithText("Next").assertExists()
        rule.onNodeWithText("I already have an account").assertExists()
    }
}

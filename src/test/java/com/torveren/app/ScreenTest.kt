package com.torveren.app

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule

/** A test that drives MainActivity's screens. */
@OptIn(ExperimentalTestApi::class)
abstract class ScreenTest : StandInTest() {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    fun waitFor(check: () -> Boolean) = rule.waitUntil(10_000) { check() }

    fun shown(text: String, substring: Boolean = false) = rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
}

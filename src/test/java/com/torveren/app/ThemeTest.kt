package com.torveren.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.data.LocalSnackbarHostState
import app.ui7.drawSettings
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Theme: Settings' Dark and Follow phone are kept, and MainActivity starts in the kept theme (the
 * phone's night mode for Follow phone).
 */
@OptIn(ExperimentalTestApi::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest : StandInTest() {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    private val container get() = (rule.activity.application as TorveRenApp).container

    private fun waitFor(check: () -> Boolean) = rule.waitUntil(10_000) { rule.mainClock.advanceTimeBy(100); check() }

    /** Brightness (0-255) of the screen's bottom edge, the app's background. */
    private fun background(): Int {
        rule.mainClock.advanceTimeBy(500)
        var pixel = 0
        rule.runOnUiThread {
            val root = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            pixel = bitmap.getPixel(root.width / 2, root.height - 4)
        }
        return (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3
    }

    private fun pick(label: String) {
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
        waitFor { rule.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        // The Appearance card comes first (the language row below may say "Follow phone" too).
        rule.onAllNodes(hasText(label)).onFirst().performClick()
    }

    @Test
    fun darkAndFollowPhoneApplyWhenTheAppStarts() {
        assertTrue(background() > 200)
        pick("Dark")
        waitFor { runBlocking { container.loadTheme() } == "dark" }
        rule.activityRule.scenario.recreate()
        assertTrue(background() < 60)

        pick("Follow phone")
        waitFor { runBlocking { container.loadTheme() } == "system" }
        rule.activityRule.scenario.recreate()
        assertTrue(background() > 200)
        RuntimeEnvironment.setQualifiers("+night")
        rule.activityRule.scenario.recreate()
        assertTrue(background() < 60)
        assertEquals("system", runBlocking { container.loadTheme() })
    }
}

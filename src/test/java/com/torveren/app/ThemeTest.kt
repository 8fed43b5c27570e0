package com.torveren.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Theme: Settings' Dark and Follow phone are kept, and MainActivity starts in the kept theme (the
 * phone's night mode for Follow phone).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest : ScreenTest() {
    private val container get() = (rule.activity.application as TorveRenApp).container

    private fun waitTicking(check: () -> Boolean) = rule.waitUntil(10_000) { rule.mainClock.advanceTimeBy(100); check() }

    /** Brightness (0-255) of the screen's bottom edge (the signed-in shell's bottom bar). */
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

    /** The signed-in shell, after the app (re)starts. */
    private fun shell() = waitTicking { rule.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty() }

    /** Settings' theme picker (a drop-down showing [current]): [label] from its menu. */
    private fun pick(current: String, label: String) {
        openFromDrawer("Settings")
        waitTicking { shown(current) }
        // The Appearance card comes first (the language row below may say "Follow phone" too); its
        // click action, as a tap would, where it sits below the small screen's fold.
        val before = rule.onAllNodes(hasText(label)).fetchSemanticsNodes().size
        rule.onAllNodes(hasText(current)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The menu opens over the screen, after the screen's own texts.
        waitTicking { rule.onAllNodes(hasText(label)).fetchSemanticsNodes().size > before }
        rule.onAllNodes(hasText(label)).onLast().performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun darkAndFollowPhoneApplyWhenTheAppStarts() {
        signInFromStart("tess")
        assertTrue(background() > 200)
        pick("Light", "Dark")
        waitTicking { runBlocking { container.loadTheme() } == "dark" }
        rule.activityRule.scenario.recreate()
        shell()
        assertTrue(background() < 60)

        pick("Dark", "Follow phone")
        waitTicking { runBlocking { container.loadTheme() } == "system" }
        rule.activityRule.scenario.recreate()
        shell()
        assertTrue(background() > 200)
        RuntimeEnvironment.setQualifiers("+night")
        rule.activityRule.scenario.recreate()
        shell()
        assertTrue(background() < 60)
        assertEquals("system", runBlocking { container.loadTheme() })
    }
}

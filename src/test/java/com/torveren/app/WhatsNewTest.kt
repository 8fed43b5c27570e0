package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** After an update, the first signed-in start shows What's new once; Got it closes it. */
class WhatsNewTest : ScreenTest() {
    @Test
    fun anUpdateShowsWhatsNewOnce() {
        val pm = rule.activity.packageManager
        val info = pm.getPackageInfo(rule.activity.packageName, 0)
        info.firstInstallTime = 1_000L
        info.lastUpdateTime = 2_000L
        shadowOf(pm).installPackage(info)
        signInFromStart("wes")
        waitFor { shown("What's new", substring = true) }
        rule.onNode(hasText("Got it")).performClick()
        waitFor { !shown("What's new", substring = true) }
    }
}

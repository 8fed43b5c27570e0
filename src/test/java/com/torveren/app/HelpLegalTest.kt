package com.torveren.app

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Help and About, from the start: More → Help → Privacy policy shows the stand-in's page through
 * HtmlTextBinder, its site link made absolute; About shows the version, checks for updates and
 * shares the download link (<base>/apk) through the "Spread the word" card.
 */
@Config(qualifiers = "w411dp-h2400dp")
class HelpLegalTest : ScreenTest() {
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun page(): TextView? {
        var found: TextView? = null
        rule.runOnUiThread { found = textViews(rule.activity.window.decorView).firstOrNull { "Privacy policy" in it.text } }
        return found
    }

    @Test
    fun aLegalPageAndAboutFromTheStart() {
        signInFromStart("lea")
        rule.onNode(hasText("More")).performClick()
        waitFor { shown("Delete account") }
        // More's own Help, not the closed side menu's (off screen to the left).
        val help = rule.onAllNodes(hasText("Help"))
        help[help.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= 0f }].performClick()
        waitFor { shown("Legal") }
        // The User Guide: the stand-in's PDF, downloaded and rendered page by page.
        rule.onNode(hasText("User Guide")).performClick()
        waitFor { rule.onAllNodes(hasContentDescription("Page 1")).fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor { shown("Legal") }
        rule.onNode(hasText("Privacy policy")).performClick()
        waitFor { page() != null }
        val text = page()!!.text as Spanned
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals(StandIn.api.baseUrl().trimEnd('/') + "/data-deletion", link.url)

        openFromMenu("About & updates")
        waitFor { shown("Version 1.2.3 (6)") }
        rule.onNode(hasText("Check for updates")).performClick()
        waitFor { shown("No download is published on quillpad.example yet.") }
        rule.onNode(hasText("Share the app")).performClick()
        val share = shadowOf(rule.activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(StandIn.api.baseUrl().trimEnd('/') + "/apk", share.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast(' '))
    }
}

package com.torveren.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Publish Now (now): a phone video goes straight to the chosen Page as a Reel. */
@Config(qualifiers = "w411dp-h2400dp")
class PublishNowTest : ScreenTest() {
    @Test
    fun aPickedVideoIsPublishedAsAReelOnTheChosenPage() {
        signInFromStart("rhea")
        StandIn.api.addPage("rhea", "71", "Rhea Surf")
        // Registers the test provider under the "cloudtest" authority, so the content URI returned
        // below can be resolved.
        Robolectric.setupContentProvider(CloudFilesTest.ClipProvider::class.java, "cloudtest")
        openFromMenu("Publish Now (Reel)")
        waitFor { shown("Choose video") }
        rule.onNode(hasText("Choose video")).performClick()
        rule.waitForIdle()
        // No real picker runs under Robolectric. The intent the app started is taken from the
        // activity's shadow.
        val pick = shadowOf(rule.activity).nextStartedActivityForResult
        // The picker is answered with RESULT_OK and the clip's URI, on the UI thread.
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://cloudtest/clip.mp4"))) }
        waitFor { shown("Rhea Surf") }
        rule.onNode(hasText("Rhea Surf")).performClick()
        rule.onNode(hasSetTextAction() and hasText("Caption (max 2,200 characters)")).performTextReplacement("Morning set")
        rule.onNode(hasText("Publish") and hasClickAction()).performClick()
        waitFor { shown("Open on Facebook") }
        val reel = StandIn.api.reels("rhea").single()
        assertEquals("published", reel["status"])
        assertEquals("Morning set", reel["caption"])
        // The Reel card (ReelProgressSection): New post clears the video, the Pages and the progress.
        waitFor { shown("1 of 1 Pages published", substring = true) }
        rule.onNode(hasText("New post")).performClick()
        // Both the Open on Facebook link and the clip's file name must disappear.
        waitFor { !shown("Open on Facebook") && !shown("clip.mp4", substring = true) }
    }
}

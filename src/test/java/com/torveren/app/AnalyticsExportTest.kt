/*
 * Seeds a page and a published post, then presses Save daily CSV. It answers the create-document
 * request by hand with a temp file, and checks the suggested file name and the CSV header written
 * into that file.
 */
package com.torveren.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Analytics export: Save daily CSV writes the range's daily CSV to the file picked in the create-document screen. */
@Config(qualifiers = "w411dp-h2400dp")
class AnalyticsExportTest : ScreenTest() {
    @Test
    fun theDailyCsvIsSavedToThePickedFile() {
        signInFromStart("dan")
        StandIn.api.addPage("dan", "52", "Dan's Bakery")
        // 7_200_000 ms back is two hours ago, inside the 30-day range the file name reports.
        StandIn.api.addPost("dan", "52", "Fresh rolls", System.currentTimeMillis() - 7_200_000, "published")
        openFromMenu("Analytics")
        waitFor { shown("Save daily CSV") }
        val started = shadowOf(rule.activity)
        // Drains the activity requests already queued, such as the sign-in's, so the next one read
        // is the save request.
        while (started.nextStartedActivityForResult != null) Unit // the sign-in's
        rule.onNode(hasText("Save daily CSV")).performScrollTo().performClick()
        waitFor { started.peekNextStartedActivityForResult() != null }
        val save = started.nextStartedActivityForResult
        assertEquals("acme-analytics-daily-30d.csv", save.intent.getStringExtra(Intent.EXTRA_TITLE))
        val file = File.createTempFile("daily", ".csv")
        // The result is delivered on the UI thread, with the temp file's Uri as the picked
        // document.
        rule.runOnUiThread { started.receiveResult(save.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        waitFor { shown("CSV saved") }
        assert(file.readText().startsWith("date,published,failed,scheduled\n"))
    }
}

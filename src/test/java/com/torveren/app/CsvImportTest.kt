/*
 * Builds a temporary CSV with a header and two rows for the same video. One row names the
 * account's Page and the other names a Page the account lacks. The file is handed to the CSV
 * import screen as the file picker's result. The screen's summary must count one scheduled row and
 * one error, and the posts API must hold only the first row's caption.
 */
package com.torveren.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** CSV import (csv): a picked file's rows are scheduled; a row for an unknown Page counts as an error. */
@Config(qualifiers = "w411dp-h2400dp")
class CsvImportTest : ScreenTest() {
    @Test
    fun aPickedCsvSchedulesItsRows() {
        signInFromStart("cass")
        StandIn.api.addPage("cass", "62", "Cass Radio")
        StandIn.api.addVideo("cass", "tide.mp4")
        val day = LocalDate.now().plusDays(3)
        val csv = File.createTempFile("posts", ".csv").apply {
            writeText("video,page,datetime,caption\ntide.mp4,Cass Radio,$day 12:00,Low tide\ntide.mp4,Nowhere,$day 13:00,Lost\n")
        }
        openFromMenu("CSV import")
        waitFor { shown("Choose file") }
        rule.onNode(hasText("Choose file")).performClick()
        rule.waitForIdle()
        val pick = shadowOf(rule.activity).nextStartedActivityForResult
        // The picker is answered by handing back the intent it started, with RESULT_OK and a file
        // Uri, as the system picker would.
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(csv))) }
        waitFor { shown("1 scheduled", substring = true) }
        assert(shown("1 error", substring = true))
        val container = (rule.activity.application as TorveRenApp).container
        val posts = runBlocking { (container.apiCaller.requestWithParams("api/posts") as ApiSuccess).data.objList("posts") }
        assertEquals(listOf("Low tide"), posts.map { it.string("caption") })
    }
}

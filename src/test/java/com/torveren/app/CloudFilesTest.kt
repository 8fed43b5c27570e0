package com.torveren.app

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import java.io.File
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The upload screen and the Cloud Storage library, from the start against the stand-in (a tall screen shows whole lists). */
@Config(qualifiers = "w411dp-h2400dp")
class CloudFilesTest : ScreenTest() {
    private val container get() = (rule.activity.application as TorveRenApp).container

    private fun videos() = runBlocking { (container.apiCaller.requestWithParams("api/videos") as ApiSuccess).data.objList("videos") }

    /**
     * From the start: the library (the Cloud tab) removes an old video; then a video shared to the
     * app (a SEND intent) opens the upload screen, which uploads it once a Page is chosen.
     */
    @Test
    fun theLibraryRemovesAVideoAndASharedVideoIsUploadedOnceAPageIsChosen() {
        signInFromStart("kit")
        StandIn.api.addPage("kit", "p-kit", "Page of kit")
        StandIn.api.addVideo("kit", "old.mp4")
        Robolectric.setupContentProvider(ClipProvider::class.java, "cloudtest")
        rule.onAllNodes(hasText("Cloud") and hasClickAction()).onFirst().performClick()
        waitFor { shown("old.mp4", substring = true) }
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Remove").performClick()
        waitFor { shown("Remove 1 file(s)?") }
        rule.onAllNodesWithText("Remove").onLast().performClick()
        waitFor { shown("No files yet", substring = true) }
        assertTrue(videos().isEmpty())

        // The shared video opens the upload screen by itself.
        rule.runOnUiThread {
            rule.activity.routeIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://cloudtest/clip.mp4")))
        }
        // Upload waits until a Page is chosen.
        waitFor { shown("Choose the Page first.") }
        // The "For Page" drop-down (PageDropdownContent) shows once the Pages load, opens on a tap and lists them.
        waitFor { shown("General library (any Page)") }
        rule.onNodeWithText("General library (any Page)").performClick()
        waitFor { shown("Page of kit") }
        rule.onNodeWithText("Page of kit").performClick()
        rule.onNodeWithText("Upload 1 file(s)").performClick()
        waitFor { shown("1 of 1 uploaded", substring = true) }
        assertEquals(listOf("clip.mp4"), videos().map { it.string("name") })
    }

    /** A shared video: content://cloudtest/clip.mp4, 1 MB. */
    class ClipProvider : ContentProvider() {
        private val clip by lazy { File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(1_000_000) { it.toByte() }) } }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf<Any>("clip.mp4", clip.length())) }

        override fun getType(uri: Uri) = "video/mp4"

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(clip, ParcelFileDescriptor.MODE_READ_ONLY)

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}

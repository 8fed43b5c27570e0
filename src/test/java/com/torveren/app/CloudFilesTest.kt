package com.torveren.app

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.auth.AuthSuccess
import app.gardevel.ui.AllFilesScreen
import app.gardevel.ui.FileUploadList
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

/** The upload screen and the Cloud Storage library, on MainActivity against the stand-in (a tall screen shows whole lists). */
@Config(qualifiers = "w411dp-h2400dp")
class CloudFilesTest : ScreenTest() {
    private val container get() = (rule.activity.application as TorveRenApp).container

    private fun signIn(username: String) = runBlocking {
        StandIn.api.addUser(username, "$username@example.com", "correct-horse")
        StandIn.api.addPage(username, "p-$username", "Page of $username")
        assertTrue(container.pageSyncer.loginAfterChallenge(username, "correct-horse", "token") is AuthSuccess)
        StandIn.api.addClaimCode("CLOUD-$username", 10)
        assertTrue(container.apiCaller.requestWithParams("api/tokens/guest-claim", "code" to "CLOUD-$username") is ApiSuccess)
    }

    /** Shares a 1 MB video to the app, as a SEND intent does, and opens the upload screen. */
    private fun shareClipAndOpenUpload() {
        Robolectric.setupContentProvider(ClipProvider::class.java, "cloudtest")
        rule.runOnUiThread {
            container.pendingQueue.add(Uri.parse("content://cloudtest/clip.mp4"))
            rule.activity.setContent { FileUploadList(container, {}, h1.t_2.wrap(currentComposer), 0) }
        }
        waitFor { shown("1 file(s)", substring = true) }
    }

    private fun videos() = runBlocking { (container.apiCaller.requestWithParams("api/videos") as ApiSuccess).data.objList("videos") }

    @Test
    fun uploadsASharedVideoThenRemovesItFromTheLibrary() {
        signIn("kit")
        shareClipAndOpenUpload()
        waitFor { shown("Page of kit", substring = true) }
        rule.onNodeWithText("Page of kit").performClick()
        waitFor { shown("Upload 1 file(s)", substring = true) }
        rule.onNodeWithText("Upload 1 file(s)").performClick()
        waitFor { shown("1 of 1 uploaded", substring = true) }
        assertEquals(listOf("clip.mp4"), videos().map { it.string("name") })

        rule.runOnUiThread { rule.activity.setContent { AllFilesScreen(container, {}, h1.t_2.wrap(currentComposer), 0) } }
        waitFor { shown("clip.mp4", substring = true) }
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Remove").performClick()
        waitFor { shown("Remove 1 file(s)?") }
        rule.onAllNodesWithText("Remove").onLast().performClick()
        waitFor { shown("No files yet", substring = true) }
        assertTrue(videos().isEmpty())
    }

    @Test
    fun uploadWaitsForAPage() {
        signIn("lou")
        shareClipAndOpenUpload()
        waitFor { shown("Upload 1 file(s)", substring = true) }
        assertTrue(shown("Choose the Page first."))
        rule.onNodeWithText("Upload 1 file(s)").assertIsNotEnabled()
        assertTrue(videos().isEmpty())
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

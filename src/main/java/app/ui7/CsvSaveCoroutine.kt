package app.ui7

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.SnackController

/** Runs [WriteBytesToUri] on the IO dispatcher, then reports "CSV saved". */
class CsvSaveCoroutine(
    private val snackbarHost: SnackController,
    private val context: Context,
    private val uri: Uri,
    private val data: ByteArray,
    private val mode: Int
) {
    suspend fun save() {
        // withContext returns only after the write finishes; if it throws, no message is shown.
        withContext(Dispatchers.IO, WriteBytesToUri(context, uri, data, mode))
        snackbarHost.showMessage("CSV saved")
    }
}

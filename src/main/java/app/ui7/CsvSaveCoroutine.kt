package app.ui7

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
) : suspend (CoroutineScope) -> Unit {
    /** The form that PickedUriHandler launches: the continuation that R8's lambda carried is not kept. */
    constructor(snackbarHost: SnackController, context: Context, uri: Uri, data: ByteArray, continuation: Continuation<*>?, mode: Int) :
        this(snackbarHost, context, uri, data, mode)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        // withContext returns only after the write finishes; if it throws, no message is shown.
        withContext(Dispatchers.IO, WriteBytesToUri(context, uri, data, null, mode) as suspend CoroutineScope.() -> Any?)
        snackbarHost.showMessage("CSV saved")
    }
}

package app.gardevel.handlers

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import app.data.SnackController
import app.screen.AppContainer

/**
 * The picked file of a picker: [kind] 11 is the feed composer's photo, kept in [chosen] when it is
 * at most 10 MB (the feed's photo limit); a larger one is refused with a message.
 */
class ComposerPickHandler(
    private val snackbar: SnackController,
    private val context: Context,
    @Suppress("unused") private val container: AppContainer,
    private val chosen: MutableState<Uri?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uri = result as? Uri ?: return
        val size = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
        }
        if (kind == 11 && size != null && size > MAX_PHOTO_BYTES) {
            snackbar.showSnack("Photos must be 10 MB or smaller.")
            return
        }
        chosen.value = uri
    }

    private companion object {
        const val MAX_PHOTO_BYTES = 10L * 1024 * 1024
    }
}

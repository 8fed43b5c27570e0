package app.ui4

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

/**
 * Shrunk name of Compose UI's Clipboard (AndroidClipboard): [a] is setClipEntry, whose Android body
 * sets (or, for null, clears) the primary clip without suspending.
 */
class g_2(val clipboard: Clipboard) {
    fun a(entry: ClipEntry?) {
        val native = clipboard.nativeClipboard
        if (entry == null) native.clearPrimaryClip() else native.setPrimaryClip(entry.clipData)
    }
}

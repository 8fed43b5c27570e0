@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c0

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.ui.platform.ClipEntry

/** Shrunk name of foundation's ClipboardUtils_androidKt: [a] is AnnotatedString.toClipEntry. */
object c_2 {
    @JvmStatic
    fun a(text: d3.g_2): ClipEntry? = text.string.toClipEntry()
}

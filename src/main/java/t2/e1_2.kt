package t2

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry

/** Shrunk name of Compose UI's ClipEntry: [a] its ClipData. */
class e1_2(val entry: ClipEntry) {
    val a: ClipData get() = entry.clipData
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package t2

import android.content.ClipboardManager
import androidx.compose.ui.platform.AndroidClipboardManager
import h1.privateField

/** Shrunk name of Compose's AndroidClipboardManager. */
typealias h_2 = AndroidClipboardManager

/** The platform clipboard it writes to (its private clipboardManager). */
val AndroidClipboardManager.a: ClipboardManager get() = privateField("clipboardManager") as ClipboardManager

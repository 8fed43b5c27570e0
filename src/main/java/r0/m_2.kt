@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "FunctionName")

package r0

import android.view.ActionMode
import androidx.compose.foundation.text.contextmenu.internal.FloatingTextActionModeCallback

/** Shrunk name of foundation's FloatingTextActionModeCallback (internal). */
fun m_2(callback: Any): ActionMode.Callback = FloatingTextActionModeCallback(callback as e_2)

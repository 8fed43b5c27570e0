@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.runtime.Composable

/** ContextMenuArea(selectionManager, content), which [a1.e] hands on to. */
@Composable
fun contextMenuArea(manager: x0.t0_2, content: @Composable () -> Unit) = ContextMenuArea(manager.manager, content)

package relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView

/** Readable name of Compose's DelegatableNode.bringIntoView(boundsProvider). */
suspend fun requestBringIntoView(node: DelegatableNode, bounds: (() -> Rect?)?) = node.bringIntoView(bounds)

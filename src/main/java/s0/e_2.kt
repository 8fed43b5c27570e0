package s0

import h1.privateField

/**
 * Shrunk name of foundation's TextContextMenuGestureNode as its tryShowContextMenu block (o0_2
 * case 17) reads it: [y] its private onPreShowContextMenu.
 */
class e_2(val node: Any) {
    val y: jf.i_2? get() = node.privateField("onPreShowContextMenu") as jf.i_2?
}

package s2

/** Shrunk name of Compose ui's LayoutNode (internal to Compose ui), as [f_2.x] hands it out. */
typealias i0_2 = f_2.Node

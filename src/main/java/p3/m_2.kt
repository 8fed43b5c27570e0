package p3

import androidx.compose.ui.unit.LayoutDirection

/** Shrunk name of Compose's LayoutDirection; a real one is wrapped where it arrives. */
class m_2(val direction: LayoutDirection)

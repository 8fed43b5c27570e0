package q2

import androidx.compose.ui.layout.MeasureScope

/** Shrunk name of Compose's MeasureScope; a real one is wrapped where it arrives. */
class p0_2(val scope: MeasureScope)

package q2

import androidx.compose.ui.layout.MeasureResult

/** Shrunk name of Compose's MeasureResult; a real one is wrapped where it arrives. */
class o0_2(val result: MeasureResult)

package d0

import androidx.compose.foundation.layout.PaddingValues

/** Shrunk name of foundation's PaddingValues, as a Java caller holds one (d1.i0_2.a). */
class e1_2(val values: PaddingValues)

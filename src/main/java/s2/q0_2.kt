package s2

import androidx.compose.ui.layout.IntrinsicMeasureScope

/**
 * Shrunk name of Compose's LookaheadCapablePlaceable, as the intrinsic-size methods take it (their
 * IntrinsicMeasureScope); a real scope is wrapped where it arrives.
 */
class q0_2(val scope: IntrinsicMeasureScope)

package q2

import androidx.compose.ui.layout.IntrinsicMeasurable

/** Shrunk name of Compose's Measurable (IntrinsicMeasurable merged in); a real one is wrapped where it arrives. */
class m0_2(val measurable: IntrinsicMeasurable)

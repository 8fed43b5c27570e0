package d1

import androidx.compose.material3.ButtonColors

/** Shrunk name of material3's ButtonColors, as a Java caller holds them; g8_2.b hands on [colors]. */
class h0_2(val colors: ButtonColors)

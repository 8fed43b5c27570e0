package p3

import androidx.compose.ui.unit.Density

/** Shrunk name of Compose's Density (DensityImpl); a real one is wrapped where it arrives. */
class d_2(val density: Density)

package d3

import androidx.compose.ui.text.TextStyle

/** Shrunk name of Compose's TextStyle; a real one is wrapped where it arrives. */
class l0_2(val style: TextStyle)

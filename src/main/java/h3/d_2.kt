package h3

import androidx.compose.ui.text.font.FontFamily

/** Shrunk name of Compose's FontFamily.Resolver; a real one is wrapped where it arrives. */
class d_2(val resolver: FontFamily.Resolver)

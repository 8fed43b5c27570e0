package ze

import androidx.compose.ui.graphics.Color

/* The app's named status colours: the calendar's dots and legend read them. */

/** Failed: a muted clay red. */
val Clay = Color(0xFFC0563F)

/** Published: a moss green. */
val Moss = Color(0xFF4F7A4A)

/** Scheduled, and any other status: a slate blue-grey. */
val Slate = Color(0xFF64748B)

package app.screen

import android.graphics.Color

/** The navigation bar's scrim colours, the ones androidx.activity's edge-to-edge uses by default. */
object SystemBarScrims {
    /** Light theme: white at 90% opacity. */
    val light: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    /** Dark theme: near-black at 50% opacity. */
    val dark: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

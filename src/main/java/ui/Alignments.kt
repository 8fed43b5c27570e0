package ui

import androidx.compose.ui.Alignment

/** Compose's Alignment values under the names decompiled callers give them. */
object Alignments {
    /** Image's default alignment. */
    @JvmField val ImageAlignment: Alignment = Alignment.Center

    /** A Row's vertical centring. */
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /** A Column's start alignment. */
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}

package ui

import androidx.compose.ui.Alignment

/** Compose's Alignment values under the names decompiled callers give them. */
object Alignments {
    /** Image's default alignment. */
    @JvmField val ImageAlignment: Alignment = Alignment.Center
}

package scaling

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale values under the names decompiled callers give them. */
object ContentScales {
    /** A page image fills the width of its row. */
    @JvmField val ImageScale: ContentScale = ContentScale.FillWidth
}

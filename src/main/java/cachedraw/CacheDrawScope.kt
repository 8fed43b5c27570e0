package cachedraw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose's CacheDrawScope, as SwitchLambda's kind 13 reads it. */
interface CacheDrawScope : Density {
    val cacheParams: CacheParams

    fun onDraw(block: Any?): Any?
}

/** The cache's draw parameters: the size and layout direction. */
interface CacheParams {
    fun size(): Size

    val layoutDirection: LayoutDirection
}

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** Shrunk name of Compose UI's DrawModifierKt. */
object a_2 {
    /** drawWithCache(onBuildDrawCache) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, onBuildDrawCache: (Any?) -> Any?): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }

    /** drawWithContent(onDraw), as ScreenContentLambda kind 0 calls it */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: (Any?) -> Unit): Modifier = modifier.drawWithContent { onDraw(this) }
}

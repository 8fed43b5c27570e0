package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.data.UiWidgets

/** The lists' shared items, as LazyColumnContent reads them. */
object ListComposables {
    /** The item shown while the content is still loading. */
    @JvmField val placeholderItem: @Composable LazyItemScope.() -> Unit = { UiWidgets.loadingIndicator() }
}

/**
 * LazyListScope.item with a decompiled ComposableLambda (LazyColumnContent's): the lambda's block
 * is given its composer as decompiled blocks take it (h1.t_2), which the real lambda would not do.
 */
fun LazyListScope.item(content: ComposableLambda) = item {
    val composer = h1.t_2.wrap(currentComposer)
    (blockField.get(content) as Function3<Any?, Any?, Any?, Any?>).invoke(this, composer, 0)
}

private val blockField = Class.forName("androidx.compose.runtime.internal.ComposableLambdaImpl").getDeclaredField("_block").apply { isAccessible = true }

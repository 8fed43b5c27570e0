package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.auth3.SettingsItemContent

/**
 * A list item's content as LoadListContent builds it: Compose's composableLambdaInstance over a
 * compiled block, made by p1.d_2 (which hands decompiled blocks their h1.t_2 composer), as the
 * item content type, unchecked: a p1.d_2 is every FunctionN at once.
 */
internal fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): @Composable LazyItemScope.() -> Unit =
    unchecked(p1.d_2(key, block, tracked))

/**
 * The same over SettingsItemContent, called on its own class: its compiled invoke cannot be
 * called through Function3 (as app.auth3.FlagContent notes).
 */
@Suppress("UNUSED_PARAMETER")
internal fun composableLambdaInstance(key: Int, tracked: Boolean, block: SettingsItemContent): @Composable LazyItemScope.() -> Unit =
    { block(this) }

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T

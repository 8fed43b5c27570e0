package app.ui7

import androidx.compose.runtime.Composer
import app.ui.invokeContent

/** A label as a button's content (a Function3 of the row, the composer and its flags). */
private fun label(content: p1.d_2): Function3<Any?, Any?, Any?, Unit> =
    { scope, composer, changed -> invokeContent(content, scope, composer as Composer, changed as Int) }

/** The paging buttons' labels LoadMoreItem kind 0 shows: Newer and Older (ThemeTokens). */
object PagingComposables {
    @JvmField val previousLabel: Function3<Any?, Any?, Any?, Unit> = label(ThemeTokens.SECONDARY_BUTTON)
    @JvmField val nextLabel: Function3<Any?, Any?, Any?, Unit> = label(ThemeTokens.VIEW_ALL_BUTTON)
}

/** The same labels for LoadMoreItem kind 2, the list's paging. */
val ListComposables.previousLabel: Function3<Any?, Any?, Any?, Unit> get() = PagingComposables.previousLabel
val ListComposables.nextLabel: Function3<Any?, Any?, Any?, Unit> get() = PagingComposables.nextLabel

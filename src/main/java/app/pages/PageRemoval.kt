package app.pages

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.gardevel.ui.RemovePageDialog
import app.screen.PostRepository
import app.ui.composeWith
import app.ui7.RemovablePage

/** The "Remove Page" button of a Page row, as decompiled callers call it. */
object PageRemoval {
    /**
     * RemovePageDialog(removal, pages, fillWidth, modifier) in the caller's composer; default bit 4
     * leaves fillWidth false and bit 8 leaves the plain Modifier.
     */
    @JvmStatic
    fun RemoveButton(
        removal: PostRepository, pages: List<RemovablePage>, fillWidth: Boolean, modifier: Modifier?,
        composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        RemovePageDialog(
            removal,
            pages,
            if (default and 4 != 0) false else fillWidth,
            if (default and 8 != 0 || modifier == null) Modifier else modifier,
        )
    }

    /** [RemoveButton] under the name the "Needs attention" card calls it. */
    @JvmStatic
    fun removableList(
        removal: PostRepository, pages: List<*>, fillWidth: Boolean, modifier: Modifier?,
        composer: Composer, changed: Int, default: Int,
    ) = @Suppress("UNCHECKED_CAST") RemoveButton(removal, pages as List<RemovablePage>, fillWidth, modifier, composer, changed, default)
}

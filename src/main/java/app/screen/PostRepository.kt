package app.screen

import app.ui7.RemovablePage

/**
 * The removal of unreachable Pages as a screen hands it around: [remove] starts it for the given
 * Pages (a preview first), [isRemoving] is true while it runs.
 */
class PostRepository(
    private val onRemove: (List<RemovablePage>) -> Unit,
    private val running: () -> Boolean,
) {
    fun remove(pages: List<RemovablePage>) = onRemove(pages)

    fun isRemoving(): Boolean = running()
}

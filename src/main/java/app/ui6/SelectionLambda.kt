package app.ui6

/**
 * The running check that app/ui7/FilteredListDelivery.java (the unreachable Pages' removal) keeps
 * as its store: true while a removal runs, as app.screen.PostRepository's
 * running is; the Remove buttons are off meanwhile.
 */
class SelectionLambda(private val running: () -> Boolean) : () -> Boolean {
    override fun invoke(): Boolean = running()
}

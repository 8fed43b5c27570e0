package app.gardevel.ui

/** The class ComposeUtils that callers name: an R8 holder of static functions (kotlin.ranges). */
object ComposeUtils {
    /** value.coerceIn(min, max) */
    @JvmStatic
    fun coerceInDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** value.coerceIn(min, max) */
    @JvmStatic
    fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /**
     * RemovePageDialog as its restart lambdas (app/ui7 ContentLambda, ListRowBinder) call it, over
     * the removal's compiled form: Remove hands the Pages to [flow]'s filterAndDeliver, and the
     * buttons are off while its store says a removal runs.
     */
    @JvmStatic
    fun RemovePageDialog(
        flow: app.ui7.FilteredListDelivery, pages: List<*>, fillWidth: Boolean, modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = app.pages.PageRemoval.RemoveButton(
        app.screen.PostRepository({ flow.filterAndDeliver(it) }, flow.store), @Suppress("UNCHECKED_CAST") (pages as List<app.ui7.RemovablePage>),
        fillWidth, modifier, composer, changed, default,
    )
}

package ve

/**
 * app/nav/DeepLinks.kt, the app's one event flow object, as app/ui4/SuspendTask.kt kind 13 collects
 * it: [a] its routeFlow (the pending link).
 */
object h_2 {
    val a: fg.i_2 get() = fg.i_2(app.nav.DeepLinks.routeFlow)
}

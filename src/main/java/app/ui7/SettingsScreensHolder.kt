package app.ui7

/**
 * The class SettingsScreens that callers name: an R8 holder of static functions, here the outline
 * that sets a boolean state (StateResetAction's kinds 0 to 2).
 */
object SettingsScreens {
    /** The facade's static list (AccountSettings.kt's sections); callers read it only where R8 left the read that loads the class. */
    @JvmStatic
    val sections: List<Any?> get() = app.ui7.sections

    /** The What's new list (SettingsScreens.kt's whatsNew), one bullet line each. */
    @JvmStatic
    val highlights: List<String> get() = app.ui7.whatsNew

    /** [drawSettings] as ScheduleUploadCards (mode 0) and auth3's ActionDispatcher (case 4) call it. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun drawSettings(model: app.screen.AppContainer, go: (Any?) -> Unit) = app.ui7.drawSettings(model, go)

    /** [drawPromoCard] as auth3's ActionDispatcher (case 3, its restart) calls it. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun drawPromoCard(model: app.screen.AppContainer, go: (Any?) -> Unit) = app.ui7.drawPromoCard(model, go)

    /** About & updates as app/nav/NavRouteContent.java (kind 8) calls it: [drawPromoCard]; what it opens goes to [go]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SettingsScreen(model: app.screen.AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.composeWith(composer) { drawPromoCard(model) { route -> route?.let { (go as (Any?) -> Any?).invoke(it) } } }

    /** Sets [state] to [value]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setBooleanState(state: h1.c1_2<*>, value: Boolean) {
        (state as h1.c1_2<Any?>).value = value
    }
}

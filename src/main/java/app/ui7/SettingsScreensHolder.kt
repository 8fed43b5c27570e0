package app.ui7

/**
 * The class SettingsScreens that callers name: an R8 holder of static functions, here the outline
 * that sets a boolean state (StateResetAction's kinds 0 to 2).
 */
object SettingsScreens {
    /** The facade's static list (AccountSettings.kt's sections); callers read it only where R8 left the read that loads the class. */
    @JvmStatic
    val sections: List<Any?> get() = app.ui7.sections

    /** Sets [state] to [value]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setBooleanState(state: h1.c1_2<*>, value: Boolean) {
        (state as h1.c1_2<Any?>).value = value
    }
}

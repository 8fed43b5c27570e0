package app.locale

/** The app's language state (app.i18n.Localizer), as app/screen/ScreenLambda.kt names it. */
object Locales {
    /** The chosen language's tag (Localizer.currentLanguage). */
    @JvmField
    val currentTag = app.i18n.Localizer.currentLanguage

    /** The right-to-left languages (Localizer.rtlLanguages). */
    @JvmField
    val rtlTags: Set<String> = app.i18n.Localizer.rtlLanguages
}

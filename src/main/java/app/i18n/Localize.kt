package app.i18n

/** [english] in the app's language; unchanged where there is no translation. */
fun localize(english: String): String = Localizer.translate(english)

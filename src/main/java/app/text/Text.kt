package app.text

import app.i18n.Localizer

/** [english] in the app's language (Localizer.translate); unchanged where there is no translation. */
fun localize(english: String): String = Localizer.translate(english)

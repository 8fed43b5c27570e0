package app.i18n

/** Localizer under the name UiActionLambda calls it (translate(english)). */
typealias Translations = Localizer

package app.i18n

/**
 * A pattern-based rule for translating English strings that contain dynamic values.
 *
 * The regex is built from the English key by escaping literal text (Pattern.quote)
 * and replacing each {n} placeholder with (.+?). On a match, every capture group
 * is itself run through [Localizer.translate] so nested dynamic text is translated,
 * then substituted into the localized replacement at its {n} slot.
 */
class TranslationRule(
    /** The literal text before the first {n} placeholder (may be empty). */
    val prefix: String,
    /** The literal text after the last {n} placeholder (may be empty). */
    val suffix: String,
    val regex: Regex,
    val replacement: String,
)

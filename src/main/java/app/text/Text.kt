package app.text

import app.i18n.Localizer

/** [english] in the app's language (Localizer.translate); unchanged where there is no translation. */
fun localize(english: String): String = Localizer.translate(english)

/** material3's Text as ChipContent calls it (k2.c_2.h). */
fun text(
    text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
    letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
) = k2.c_2.h(
    text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, default,
)

/** An icon's description of a chip's [label] (ChipContent kind 16): the label itself. */
fun describe(label: String?): String? = label

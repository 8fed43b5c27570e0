package i3

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.intl.LocaleList

/** Shrunk name of Compose's ImeOptions. */
typealias j_2 = ImeOptions

private val capitalizations = listOf(
    KeyboardCapitalization.Unspecified, KeyboardCapitalization.None, KeyboardCapitalization.Characters,
    KeyboardCapitalization.Words, KeyboardCapitalization.Sentences,
)

/**
 * Shrunk constructor of Compose's ImeOptions(singleLine, capitalization, autoCorrect, keyboardType,
 * imeAction, platformImeOptions, hintLocales); R8 dropped platformImeOptions, always null.
 */
@Suppress("FunctionName")
fun j_2(
    singleLine: Boolean, capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int,
    hintLocales: LocaleList,
): ImeOptions = ImeOptions(
    singleLine, capitalizations[capitalization + 1], autoCorrect, k.of(keyboardType), i_2.of(imeAction), null, hintLocales,
)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package font

/** Readable names app/font gives Compose ui-text's font classes. */
typealias FontFamily = androidx.compose.ui.text.font.FontFamily

typealias FontWeights = androidx.compose.ui.text.font.FontWeight

typealias FontStyle = androidx.compose.ui.text.font.FontStyle

typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis

/** FontFamilyResolverImpl (internal to ui-text), as its Resolver; its match is in app/font/FontResolverJoins.kt. */
typealias FontMatcherImpl = androidx.compose.ui.text.font.FontFamily.Resolver

/** TypefaceResult.Immutable (internal to ui-text): a resolved typeface that won't change. */
internal typealias FontResult = androidx.compose.ui.text.font.TypefaceResult.Immutable

/** FontSynthesis.value (internal to ui-text), read here, where app/font's extension of the same name is not seen */
internal fun synthesisValue(synthesis: FontSynthesis): Int = synthesis.value

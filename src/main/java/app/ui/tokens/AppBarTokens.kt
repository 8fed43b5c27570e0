@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.tokens

import androidx.compose.material3.tokens.AppBarSmallTokens

/**
 * material3's top app bar tokens in the form R8's enum unboxing gave them (the token's ordinal + 1),
 * as TopAppBarKt reads them: ColorSchemeKeyTokens for the colours, TypographyKeyTokens for the font.
 */
object AppBarTokens {
    val OnScrollContainerColor: Int = androidx.compose.material3.tokens.AppBarTokens.OnScrollContainerColor.ordinal + 1
    val LeadingIconColor: Int = androidx.compose.material3.tokens.AppBarTokens.LeadingIconColor.ordinal + 1
    val HeadlineColor: Int = androidx.compose.material3.tokens.AppBarTokens.TitleColor.ordinal + 1
    val TrailingIconColor: Int = androidx.compose.material3.tokens.AppBarTokens.TrailingIconColor.ordinal + 1
    val HeadlineFont: Int = AppBarSmallTokens.TitleFont.ordinal + 1
}

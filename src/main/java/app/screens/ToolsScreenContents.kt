package app.screens

import app.ui7.ThemeTokens

/* The names AccountSupportContent gives the tools cards' bodies: empty, each card opens its tool. */
object ToolsScreenContents {
    @JvmField val publishNowCardContent = ThemeTokens.EMPTY_SECTION_CARD
    @JvmField val postCardContent = ThemeTokens.EMPTY_SECTION_CARD
    @JvmField val csvImportCardContent = ThemeTokens.FALLBACK_SECTION_CARD
}

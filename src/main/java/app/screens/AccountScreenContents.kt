package app.screens

import app.ui7.ThemeTokens

/* The names AccountSupportContent gives the account and help cards' contents (ThemeTokens holders). */
object AccountScreenContents {
    /** The User Guide card's body: empty, the card itself opens the guide. */
    @JvmField val userGuideCardContent = ThemeTokens.EMPTY_SECTION_CARD

    /** The "Still stuck?" card's body: empty, the card itself opens Support. */
    @JvmField val stillStuckCardContent = ThemeTokens.FALLBACK_SECTION_CARD

    /** "Delete my account" (opens deleteaccount). */
    @JvmField val deleteAccountButtonContent = ThemeTokens.DELETE_ACCOUNT_BUTTON

    /** "Data deletion instructions" (opens the /data-deletion page). */
    @JvmField val deleteAccountSecondButtonContent = ThemeTokens.DATA_DELETION_BUTTON
}

package app.screens

import app.ui7.ThemeTokens

/* The name AccountSupportContent gives the delete-account card's button content. */
object DeleteAccountContents {
    /** "Data deletion instructions": the button opens the /data-deletion page. */
    @JvmField val deleteConfirmButtonContent = ThemeTokens.DATA_DELETION_BUTTON
}

package app.ui7

/*
 * The button labels that DashboardContent reads under holder names of its own; each points at a
 * shared label block.
 */

/** The sessions card's buttons: "End" on another session's row, "Sign out everywhere else" below the list. */
object SessionButtonContent {
    @JvmField val rowButton: p1.d_2 = ThemeTokens.SAVE_BUTTON
    @JvmField val footerButton: p1.d_2 = ThemeTokens.CONFIRM_BUTTON
}

/** The invite link row's "Revoke" button. */
object RowButtonContent {
    @JvmField val button: p1.d_2 = p1.d_2(-1290427468, ActionButtonContent4.revokeButton, false)
}

/** The batch summary's "Retry failed" button. */
object BatchButtonContent {
    @JvmField val retryButton: p1.d_2 = p1.d_2(1812044023, ActionButtonContent.retryFailedButton, false)
}

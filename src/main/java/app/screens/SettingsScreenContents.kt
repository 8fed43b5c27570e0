package app.screens

import app.ui7.StyleTokens

/* The name AccountSupportContent gives the settings section's button content. */
object SettingsScreenContents {
    /** "Check for updates · What's new": the button opens About. */
    @JvmField val sectionButtonContent = StyleTokens.captionStyle
}

package app.ui7

/**
 * Joins for TwoFactorScreen's names that other files hold: its authenticator buttons' click
 * lambdas are ActionLaunchLambda (form 0 sets the authenticator up, form 1 makes new recovery
 * codes), its "Turn off" is LoadSetupAction variant 1 (confirm it is you, then the "totpoff"
 * dialog), and its four button labels are ThemeTokens' blocks of the same text (the authenticator's
 * label, a SettingsPageComposables title block, drawn here as a button's content).
 */
typealias SyncTapAction = ActionLaunchLambda
typealias RemoveAction = LoadSetupAction

object TwoFactorButtonLabels {
    @JvmField val passkeyButtonLabel = ThemeTokens.DISMISS_BUTTON
    @JvmField val enableTotpButtonLabel = p1.d_2(770602757, { _: Any?, c: Any?, _: Int -> app.ui.composeWith(c) { SettingsPageComposables.SetUpAuthenticatorLabel() } }, false)
    @JvmField val disableTotpButtonLabel = ThemeTokens.BACK_BUTTON
    @JvmField val activeTwoFactorButtonLabel = ThemeTokens.PRIMARY_BUTTON
}

package app.auth

/** The user cancelled the security check or the account picker. */
data object CancelledAuth : SignInResult

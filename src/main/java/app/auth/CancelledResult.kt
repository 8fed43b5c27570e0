package app.auth

/** The user dismissed the passkey prompt. */
data object CancelledResult : AuthResult

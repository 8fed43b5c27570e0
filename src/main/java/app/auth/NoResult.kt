package app.auth

/** The security check was cancelled or no code arrived in time. */
data object NoResult : AuthToken

package app.auth

/** Result of the browser security check: a [Token] or [NoResult]. */
sealed interface AuthToken

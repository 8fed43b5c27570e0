package app.auth

/** Outcome of a sign-in attempt: [AuthSuccess], [AuthFailure], [CancelledAuth] or [Unavailable]. */
sealed interface SignInResult

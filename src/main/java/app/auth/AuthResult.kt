package app.auth

/** Result of a Credential Manager passkey call: [SuccessResult], [FailureResult] or [CancelledResult]. */
sealed interface AuthResult

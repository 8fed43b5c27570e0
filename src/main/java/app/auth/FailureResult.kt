package app.auth

/** The passkey call failed; [message] is shown to the user. */
data class FailureResult(val message: String) : AuthResult

package app.auth

/** The passkey answer as the JSON text Credential Manager returned. */
data class SuccessResult(val value: String) : AuthResult

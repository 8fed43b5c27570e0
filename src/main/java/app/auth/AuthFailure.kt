package app.auth

/** A sign-in that failed with a message for the user and the server's error code, if it sent one. */
data class AuthFailure(val message: String, val code: String?) : SignInResult

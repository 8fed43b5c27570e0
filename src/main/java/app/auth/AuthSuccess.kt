package app.auth

/** A sign-in that went through; [value] is the auth state the server reported afterwards. */
data class AuthSuccess(val value: AuthState) : SignInResult

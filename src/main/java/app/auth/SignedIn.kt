package app.auth

// the signed-in state.
data class SignedIn(
    val username: String,
    val displayName: String,
    val mustChangePassword: Boolean,
) : AuthState

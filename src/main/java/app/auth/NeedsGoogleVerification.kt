package app.auth

// sign-in waits for a verification step; `hints` are shown to the user.
data class NeedsGoogleVerification(val hints: List<Any?>) : AuthState

package app.auth

// sign-in waits for the second factor; the flags say which inputs the prompt offers.
data class TwoFactorRequired(val totp: Boolean, val recovery: Boolean) : AuthState

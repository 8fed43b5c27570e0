package we

import app.auth.AuthState
import app.auth.NeedsGoogleVerification
import app.auth.SignedIn
import app.auth.TwoFactorRequired

/** The session router's route for an auth state: [c]. */
object c_2 {
    /** A signed-in user goes home, a pending second step to its screen, anyone else to login. */
    @JvmStatic
    fun c(state: AuthState): String = when (state) {
        is SignedIn -> "home"
        is TwoFactorRequired -> "two_factor"
        is NeedsGoogleVerification -> "google_verify"
        else -> "login"
    }
}

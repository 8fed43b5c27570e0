package x0

import app.auth.PasskeyCredentialManager

/**
 * R8-merged Function0 lambda group with no captured values. Kind 9 is the sign-in screen's
 * "Cancel security check": it cancels the pending browser challenge, whose sign-in then ends as
 * cancelled. Kind 10 is the disabled "Continue with Facebook · Coming soon" button's click, which
 * does nothing.
 */
class a1(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 9) PasskeyCredentialManager.clearPendingChallenge()
    }
}

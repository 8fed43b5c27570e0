package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.AuthFailure
import app.auth.AuthState
import app.auth.AuthSuccess
import app.auth.CancelledAuth
import app.auth.SignInResult
import app.auth.Unavailable

/** Pieces shared by the sign-in screens. */
object AuthRouter {
    /** The mark on the Google button: a plain placeholder, a white "G" on a blue disc. */
    @Composable
    fun GoogleLogo() {
        Box(Modifier.size(20.dp).background(Color(0xFF1A73E8), CircleShape), contentAlignment = Alignment.Center) {
            Text("G", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }

    /**
     * Hands a sign-in outcome to the screen: a success goes to [onSignedIn] with the auth state the
     * server reported, a failure shows its message and keeps the server's error code in [code], a
     * cancel or an unavailable Google sign-in shows a sentence. Both busy flags are cleared on
     * every path. [field] is the screen's fifth holder (the password on the login form); the
     * outcome does not change it.
     */
    @Suppress("UNCHECKED_CAST")
    fun route(
        onSignedIn: (AuthState) -> Unit,
        loading: MutableState<*>,
        busy: MutableState<*>,
        error: MutableState<*>,
        field: MutableState<*>,
        code: MutableState<*>,
        result: SignInResult,
    ) {
        when (result) {
            is AuthSuccess -> onSignedIn(result.value)
            is AuthFailure -> {
                (error as MutableState<String?>).value = result.message
                (code as MutableState<String?>).value = result.code
            }
            CancelledAuth -> (error as MutableState<String?>).value = "Sign-in was cancelled."
            is Unavailable -> (error as MutableState<String?>).value =
                "Google sign-in in the app needs a website update that is waiting for approval."
        }
        (loading as MutableState<Boolean>).value = false
        (busy as MutableState<Boolean>).value = false
    }
}

package app.nav

import androidx.compose.material3.Text
import app.ui.composeWith

/**
 * The member of app/nav/ComposableSingletons.java (left out; this file goes when it joins) that a
 * built file reads: SocialLambda kinds 2 and 4's confirm label (a removal, a sign-out), shown in
 * no file and worded as a plain confirmation.
 */
abstract class ComposableSingletons {
    companion object {
        @JvmField val buttonLabel = p1.d_2(-1412870559, { _: Any?, c: Any?, _: Int -> composeWith(c) { Text("OK") } }, false)
    }
}

/*
 * Builds the inner row content of an onboarding button: variant selects a logo-and-label layout or
 * a label alone, and ready picks the label wording.
 */
package app.auth3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.AuthRouter

// Variant 0 is the content of the Google sign-in button, any other variant the content of the page button.
internal class OnboardingButtonContent(
    private val variant: Int,
    private val ready: Boolean
) {
    @Composable
    fun RowScope.invoke() {
        // Only variant 0 gets the logo layout; every other value, negative included, shows the
        // plain label.
        when (variant) {
            0 -> {
                AuthRouter.GoogleLogo()
                // The 10 dp spacer separates the logo from the label inside the row.
                Spacer(
                    Modifier.width(10.dp))
                Text(
                    text = if (ready) {
                        "Continue with Google"
                    } else {
                        "Continue with Google · needs backend update"
                    }
                )
            }

            else -> {
                // There is no logo in this branch; ready alone picks the label.
                Text(
                    text = if (ready) {
                        "Get started"
                    } else {
                        "Next"
                    }
                )
            }
        }
    }
}

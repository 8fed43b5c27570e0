/*
 * Supplies fixed text labels, icons and one location explanation as composable content, each
 * picked by an integer index. Invoking an instance branches on index: 0 to 20 map to a specific
 * piece, and any other value falls through to an error-tinted icon. The companion object creates
 * one instance per index up front, so callers refer to a named, long-lived instance rather than
 * constructing one. Adding a piece means adding both a branch in invoke and a matching constant.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Small composable pieces (labels and icons) used by the settings screens, selected by [index]. */
class SettingsPageComposables(val index: Int) {
    @Composable
    operator fun invoke() {
        // Indices are matched exactly with no range check, so a negative or out-of-range value
        // renders the fallback icon rather than failing.
        when (index) {
            0 -> {
                Text("Website language")
            }
            1 -> {
                // The 15-minute window is only stated in this text; nothing in this class enforces
                // it.
                Text("Your account signs in with Google. Sign out and sign in with Google again, then make this change within 15 minutes.")
            }
            2 -> {
                Text("Confirm it is you")
            }
            3 -> {
                Text("Recovery codes")
            }
            4 -> {
                Text("New support request")
            }
            5 -> {
                Text("Set up authenticator app")
            }
            6 -> {
                Text("Share your approximate location?")
            }
            7 -> {
                Text("App language")
            }
            8 -> {
                // A null content description marks the icon as decorative, so accessibility
                // services skip it.
                Icon(Icons.Outlined.LocationOn, null)
            }
            9 -> {
                // Explains the approximate-location request before the system permission dialog.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each paragraph is a separate Text so the 8 dp spacing applies between them,
                    // and the column scrolls when the combined text is taller than the space it
                    // gets.
                    Text("Northpin would like to know roughly where the app is used, so we can improve it for creators in your city and country.")
                    // The bullet is a literal character in the string, not list formatting, so
                    // wrapped lines do not indent under it.
                    Text("• Only your city, region and country (location rounded to about 1 km).")
                    Text("• At most once a day, only while you open the app – never in the background.")
                    Text("• Never sold or used for ads. Turn it off any time in Settings – that deletes it.")
                    // The closing paragraph uses the theme's onSurfaceVariant color so it reads as
                    // secondary to the bullets above.
                    Text(
                        "You can choose “Approximate” in the next Android dialog. Everything in Northpin works the same if you say no.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            10 -> {
                Text("Group schedule")
            }
            11 -> {
                Text("For Page")
            }
            12 -> {
                Text("General library (any Page)")
            }
            13 -> {
                Text("Search file names")
            }
            14 -> {
                Text("Search Pages")
            }
            15 -> {
                Text("Reel")
            }
            16 -> {
                Text("Resume publishing")
            }
            17 -> {
                Text("Posting times")
            }
            18 -> {
                // Unlike the location icon, the month arrows carry content descriptions, and the
                // AutoMirrored variants flip in right-to-left layouts so the arrow still points
                // toward the previous month.
                Icon(Icons.AutoMirrored.Outlined.KeyboardArrowLeft, "Previous month")
            }
            19 -> {
                Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, "Next month")
            }
            20 -> {
                Text("Publish attempts")
            }
            else -> {
                // Reached by index 21 through DefaultLabelContent and by any other unmatched
                // value; it has no content description and takes the theme's error color.
                Icon(tf.a_2.o(), null, tint = MaterialTheme.colorScheme.error)
            }
        }
    }

    /**
     * One shared instance per index; each constant's number must match its branch in invoke, for
     * example PreviousMonthIcon is 18, which draws the left arrow.
     */
    companion object {
        @JvmField val WebsiteLanguageLabel = SettingsPageComposables(0)
        @JvmField val GoogleSignInNoticeLabel = SettingsPageComposables(1)
        @JvmField val ConfirmIdentityLabel = SettingsPageComposables(2)
        @JvmField val RecoveryCodesLabel = SettingsPageComposables(3)
        @JvmField val NewSupportRequestLabel = SettingsPageComposables(4)
        @JvmField val SetUpAuthenticatorLabel = SettingsPageComposables(5)
        @JvmField val ApproximateLocationLabel = SettingsPageComposables(6)
        @JvmField val AppLanguageLabel = SettingsPageComposables(7)
        @JvmField val LocationIconContent = SettingsPageComposables(8)
        @JvmField val LocationConsentContent = SettingsPageComposables(9)
        @JvmField val GroupScheduleLabel = SettingsPageComposables(10)
        @JvmField val ForPageLabel = SettingsPageComposables(11)
        @JvmField val GeneralLibraryLabel = SettingsPageComposables(12)
        @JvmField val SearchFileNamesLabel = SettingsPageComposables(13)
        @JvmField val SearchPagesLabel = SettingsPageComposables(14)
        @JvmField val ReelLabel = SettingsPageComposables(15)
        @JvmField val ResumePublishingLabel = SettingsPageComposables(16)
        @JvmField val PostingTimesLabel = SettingsPageComposables(17)
        @JvmField val PreviousMonthIcon = SettingsPageComposables(18)
        @JvmField val NextMonthIcon = SettingsPageComposables(19)
        @JvmField val PublishAttemptsLabel = SettingsPageComposables(20)
        /**
         * 21 has no branch of its own, so this instance renders through the else case.
         */
        @JvmField val DefaultLabelContent = SettingsPageComposables(21)
    }
}

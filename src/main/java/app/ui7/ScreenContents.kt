/*
 * Renders one fixed piece of screen content, usually a single button label, chosen by the integer
 * index each instance carries. The companion object holds one shared instance per index. Invoking
 * an instance as a Block passes the column scope to composeWith and then branches on index. Most
 * branches emit one Text, a few build a small layout or a section container, and any unmatched
 * index falls through to a bulleted list of release-note lines.
 */
package app.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.AppLogo
import app.util.Block
import app.data.UiWidgets
import app.ui.composeWith
import app.ui.ColorSchemeLocal
import app.ui.TypographyLocal
import app.util.BulletFormatter

/**
 * An instance holds nothing but index, and the when in invoke decides everything it draws, so two
 * instances with equal index render identical content.
 */
class ScreenContents(
    val index: Int,
) : Block {

    /**
     * Branch order has no effect because each index appears at most once. Index 29 has no branch
     * of its own, so it lands in else, as does any value outside 0–28 such as -1 or 30.
     */
    override operator fun invoke(column: Any?, columnScope: Any?, i: Any?) = composeWith(columnScope) { when(index) {
        1 -> {
            Text(text = "OK")
        }
        2 -> {
            Text(text = "Turn on")
        }
        3 -> {
            Text(text = "Show more")
        }
        // Shares its "Change" text with index 24, but the two are separate branches, so editing
        // one label leaves the other unchanged.
        4 -> {
            Text(text = "Change")
        }
        5 -> {
            Text(text = "Open authenticator app")
        }
        6 -> {
            Text(text = "Unlink")
        }
        7 -> {
            Text(text = "Open link")
        }
        8 -> {
            Text(text = "Redeem a claim code")
        }
        9 -> {
            Text(text = "Data deletion instructions")
        }
        10 -> {
            Text(text = "Resend verification")
        }
        11 -> {
            Text(text = "Older")
        }
        12 -> {
            // Only indices 0 and 12 override the text color, both with the scheme's error color; every
            // other label uses the default.
            Text(text = "Turn off", color = ColorSchemeLocal.current.error)
        }
        14 -> {
            Text(text = "Install")
        }
        15 -> {
            Text(text = "Later")
        }
        16 -> {
            Text(text = "Skip this version")
        }
        17 -> {
            Text(text = "Check for updates · What's new")
        }
        19 -> {
            Text(text = "Not now")
        }
        20 -> {
            Text(text = "Cancel download")
        }
        21 -> {
            Text(text = "Close")
        }
        23 -> {
            Text(text = "Update on Google Play")
        }
        24 -> {
            Text(text = "Change")
        }
        26 -> {
            Text(text = "Unlock")
        }
        27 -> {
            Text(text = "Continue")
        }
        28 -> {
            Text(text = "Allow")
        }
        0 -> {
            // Uses the same error color as index 12, so changing that scheme entry restyles both
            // labels together.
            Text(text = "Delete my account", color = ColorSchemeLocal.current.error)
        }
        13 -> {
            Text(text = "Privacy policy")
        }
        18 -> {
            // Stacks the logo at size 72, an 8 dp gap, the semibold app title and the version line
            // vertically, centered across the full width.
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                AppLogo(72)
                Spacer(Modifier.height(8.dp))
                Text(text = "Quillmark for Android", fontWeight = FontWeight.SemiBold, style = TypographyLocal.current.h)
                UiWidgets.coloredText(
                    text = "Version 1.2.3 (6)",
                )
            }
        }
        22 -> {
            // Indices 22 and 25 both delegate to sectionContainer. Index 22 passes a title with
            // the hint style, while 25 passes only the link style and no title.
            UiWidgets.sectionContainer(title = "What's new in 1.2.3", style = StyleTokens.hintStyle)
        }
        25 -> {
            UiWidgets.sectionContainer(style = StyleTokens.linkStyle)
        }
        else -> {
            // One bulleted line per release-note entry.
            for (line in whatsNew) {
                // Each entry is joined after a bullet and a space, styled with typography k, and
                // emitted as its own Text in list order.
                Text(text = BulletFormatter.concat("• ", line), style = TypographyLocal.current.k)
            }
        }
    } }

    /**
     * Thirty shared instances cover indices 0 through 29, each index used exactly once. Indices
     * 0–28 match their own when branch, and 29 is the only one of these that reaches else.
     */
    companion object
    {
        @JvmField val deleteAccountButton = ScreenContents(index = 0)
        @JvmField val okButton = ScreenContents(index = 1)
        @JvmField val turnOnButton = ScreenContents(index = 2)
        @JvmField val showMoreButton = ScreenContents(index = 3)
        @JvmField val changeButton = ScreenContents(index = 4)
        @JvmField val openAuthenticatorButton = ScreenContents(index = 5)
        @JvmField val unlinkButton = ScreenContents(index = 6)
        @JvmField val openLinkButton = ScreenContents(index = 7)
        @JvmField val redeemClaimCodeButton = ScreenContents(index = 8)
        @JvmField val dataDeletionButton = ScreenContents(index = 9)
        @JvmField val resendVerificationButton = ScreenContents(index = 10)
        @JvmField val olderButton = ScreenContents(index = 11)
        @JvmField val turnOffButton = ScreenContents(index = 12)
        @JvmField val privacyPolicyButton = ScreenContents(index = 13)
        @JvmField val installButton = ScreenContents(index = 14)
        @JvmField val laterButton = ScreenContents(index = 15)
        @JvmField val skipVersionButton = ScreenContents(index = 16)
        @JvmField val checkUpdatesButton = ScreenContents(index = 17)
        @JvmField val aboutSection = ScreenContents(index = 18)
        @JvmField val notNowButton = ScreenContents(index = 19)
        @JvmField val cancelDownloadButton = ScreenContents(index = 20)
        @JvmField val closeButton = ScreenContents(index = 21)
        @JvmField val whatsNewTitleItem = ScreenContents(index = 22)
        @JvmField val updateOnPlayButton = ScreenContents(index = 23)
        @JvmField val changeTextButton = ScreenContents(index = 24)
        @JvmField val blankItem = ScreenContents(index = 25)
        @JvmField val unlockButton = ScreenContents(index = 26)
        @JvmField val continueButton = ScreenContents(index = 27)
        @JvmField val allowButton = ScreenContents(index = 28)
        @JvmField val bulletListItems = ScreenContents(index = 29)
    }
}

/*
 * Emits one fixed piece of Compose content per integer index, so a single Function3 class can
 * stand in for many small content lambdas. Each call runs inside composeWith with the given
 * Composer, and a when on index picks a Text, a coloredText, an emptyState or a sectionContainer
 * call, or emits nothing. The companion object creates one shared instance for each index from 0
 * to 29. Callers pass these instances where a content slot taking an Any?, a Composer and an Int
 * is expected. Indices 2 and 29, and any index below 0 or above 28, emit no content.
 */
package app.ui7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.data.UiWidgets
import app.ui.composeWith

/**
 * Shared content blocks for buttons, list items and section cards; [index]
 * picks which block is emitted.
 */
class ComposableButtonLambdas(val index: Int) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Only the Composer argument is used, so the other two arguments have no effect on which
     * content is emitted.
     */
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int,
    ) {
        // The branch depends only on index, which is fixed at construction, so a given instance
        // emits the same content on every recomposition.
        composeWith(p2) { when (index) {
            0 -> Text("Sign out")
            1 -> Text("Mark all read")
            // Empty section card body.
            2 -> Unit
            3 -> Text("Cancel")
            4 -> Text("Unlink")
            5 -> Text("New recovery codes")
            6 -> Text("Turn on in phone settings")
            7 -> UiWidgets.coloredText("Tokens can be bought on letterly.example. Enter the claim code here after paying.")
            8 -> Text("Newer")
            9 -> UiWidgets.coloredText("Letterly for Android 1.2.3 (6)")
            10 -> Text("Cancel")
            11 -> Text("Get tokens via WhatsApp")
            12 -> Text("Add a passkey")
            13 -> Text("Change")
            14 -> Text("Send")
            15 -> Text("Edit profile")
            16 -> Text("Close")
            17 -> Text("Buy")
            18 -> Text("Sign out everywhere else")
            19 -> Text("Remove")
            20 -> Text("Link a Google account")
            21 -> Text("Link Facebook on letterly.example")
            22 -> Text("New request")
            23 -> Text("End")
            24 -> UiWidgets.emptyState("No token history for this filter.")
            25 -> Text("I saved them")
            26 -> Text("Reply")
            27 -> Text("Turn on")
            // Only a title is passed here, so no body content comes from this branch.
            28 -> UiWidgets.sectionContainer(title = "Get more tokens")
            // Any other index is an empty section card body.
            else -> Unit
        } }
    }
    companion object {
        @JvmField val SignOutButton = ComposableButtonLambdas(0)
        @JvmField val MarkAllReadButton = ComposableButtonLambdas(1)
        @JvmField val EmptySectionCard = ComposableButtonLambdas(2)
        /**
         * CancelButton and DialogCancelButton (index 10) emit the same Text but are separate
         * instances.
         */
        @JvmField val CancelButton = ComposableButtonLambdas(3)
        @JvmField val UnlinkButton = ComposableButtonLambdas(4)
        @JvmField val NewRecoveryCodesButton = ComposableButtonLambdas(5)
        @JvmField val PhoneSettingsButton = ComposableButtonLambdas(6)
        @JvmField val TokenPurchaseSection = ComposableButtonLambdas(7)
        @JvmField val NewerButton = ComposableButtonLambdas(8)
        @JvmField val AppVersionItem = ComposableButtonLambdas(9)
        @JvmField val DialogCancelButton = ComposableButtonLambdas(10)
        @JvmField val GetTokensWhatsAppButton = ComposableButtonLambdas(11)
        @JvmField val AddPasskeyButton = ComposableButtonLambdas(12)
        @JvmField val ChangeButton = ComposableButtonLambdas(13)
        @JvmField val SendButton = ComposableButtonLambdas(14)
        @JvmField val EditProfileButton = ComposableButtonLambdas(15)
        @JvmField val CloseButton = ComposableButtonLambdas(16)
        @JvmField val BuyButton = ComposableButtonLambdas(17)
        @JvmField val SignOutEverywhereButton = ComposableButtonLambdas(18)
        @JvmField val RemoveButton = ComposableButtonLambdas(19)
        @JvmField val LinkGoogleButton = ComposableButtonLambdas(20)
        @JvmField val LinkFacebookButton = ComposableButtonLambdas(21)
        @JvmField val NewRequestButton = ComposableButtonLambdas(22)
        @JvmField val EndButton = ComposableButtonLambdas(23)
        @JvmField val NoTokenHistoryItem = ComposableButtonLambdas(24)
        @JvmField val SavedConfirmButton = ComposableButtonLambdas(25)
        @JvmField val ReplyButton = ComposableButtonLambdas(26)
        @JvmField val TurnOnButton = ComposableButtonLambdas(27)
        @JvmField val MoreTokensItem = ComposableButtonLambdas(28)
        /**
         * Index 29 has no branch of its own and falls to else, so this instance emits nothing, the
         * same as EmptySectionCard.
         */
        @JvmField val FallbackSectionCard = ComposableButtonLambdas(29)
    }
}

/*
 * Supplies the composable content for many small buttons and two empty-list messages through one
 * Block class. The integer kind chooses what is drawn. Each shared instance in the companion
 * object fixes one kind, so callers can pass a ready-made constant as content instead of writing a
 * new lambda. When invoked, the instance runs its branch inside composeWith with the given
 * composer and returns Unit.
 */
package app.ui7

import androidx.compose.material3.Text
import app.data.UiWidgets
import app.ui.ColorSchemeLocal
import app.ui.composeWith
import app.util.Block

/** Content of simple buttons and empty-list items, chosen by [kind]. */
internal class ActionButtonLambda(private val kind: Int) : Block {

    /**
     * Scope and changed are ignored and only composer is forwarded to composeWith. The drawn
     * content depends on kind alone, so an instance renders the same thing on every call.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Kinds 0 to 28 each have their own branch. Any other value, including 29 and negative
        // numbers, falls to the Gallery label. Kinds 0 and 8 both show Save, 10 and 22 both show
        // Cancel, and 13 and 24 both show Retry failed.
        composeWith(composer) { when (kind) {
            0 -> Text("Save")
            1 -> Text("Add suggested groups")
            2 -> Text("Reply manually")
            3 -> Text("Add Pages")
            4 -> Text("Edit")
            // Kinds 5 and 9 call UiWidgets.emptyState rather than Text, so they fill an empty list
            // instead of labelling a button.
            5 -> UiWidgets.emptyState("No posts in this range yet.")
            6 -> Text("Add videos from library")
            7 -> Text("Refresh from Facebook")
            8 -> Text("Save")
            9 -> UiWidgets.emptyState("No rules yet. Create one to start replying automatically.")
            10 -> Text("Cancel")
            11 -> Text("Test a comment")
            12 -> Text("View on Facebook")
            13 -> Text("Retry failed")
            14 -> Text("Times")
            // Kinds 15 and 16 read the error color from ColorSchemeLocal.current, so these labels
            // follow whichever color scheme is current at composition.
            15 -> Text("Delete group", color = ColorSchemeLocal.current.error)
            16 -> Text("Remove", color = ColorSchemeLocal.current.error)
            17 -> Text("Upload more")
            18 -> Text("Load more")
            19 -> Text("Schedule these")
            20 -> Text("Upload")
            21 -> Text("Clear")
            22 -> Text("Cancel")
            23 -> Text("Schedule")
            24 -> Text("Retry failed")
            25 -> Text("Caption")
            26 -> Text("Files")
            27 -> Text("Play")
            28 -> Text("Select all")
            else -> Text("Gallery")
        } }
        return Unit
    }

    companion object {
        @JvmField val saveTextButton: ActionButtonLambda = ActionButtonLambda(0)
        @JvmField val addSuggestedGroupsButton: ActionButtonLambda = ActionButtonLambda(1)
        @JvmField val replyManuallyButton: ActionButtonLambda = ActionButtonLambda(2)
        @JvmField val addPagesButton: ActionButtonLambda = ActionButtonLambda(3)
        @JvmField val editButton: ActionButtonLambda = ActionButtonLambda(4)
        @JvmField val noPostsMessage: ActionButtonLambda = ActionButtonLambda(5)
        @JvmField val addVideosFromLibraryButton: ActionButtonLambda = ActionButtonLambda(6)
        @JvmField val refreshFromFacebookButton: ActionButtonLambda = ActionButtonLambda(7)
        @JvmField val saveTextButtonCopy: ActionButtonLambda = ActionButtonLambda(8)
        @JvmField val noRulesMessage: ActionButtonLambda = ActionButtonLambda(9)
        @JvmField val cancelTextButton: ActionButtonLambda = ActionButtonLambda(10)
        @JvmField val testCommentButton: ActionButtonLambda = ActionButtonLambda(11)
        @JvmField val viewOnFacebookButton: ActionButtonLambda = ActionButtonLambda(12)
        @JvmField val retryFailedOutlinedButton: ActionButtonLambda = ActionButtonLambda(13)
        @JvmField val timesButton: ActionButtonLambda = ActionButtonLambda(14)
        @JvmField val deleteGroupButton: ActionButtonLambda = ActionButtonLambda(15)
        @JvmField val removeButton: ActionButtonLambda = ActionButtonLambda(16)
        @JvmField val uploadMoreButton: ActionButtonLambda = ActionButtonLambda(17)
        @JvmField val loadMoreButton: ActionButtonLambda = ActionButtonLambda(18)
        @JvmField val scheduleTheseButton: ActionButtonLambda = ActionButtonLambda(19)
        @JvmField val uploadButton: ActionButtonLambda = ActionButtonLambda(20)
        @JvmField val clearButton: ActionButtonLambda = ActionButtonLambda(21)
        @JvmField val cancelButton: ActionButtonLambda = ActionButtonLambda(22)
        @JvmField val scheduleButton: ActionButtonLambda = ActionButtonLambda(23)
        @JvmField val retryFailedButton: ActionButtonLambda = ActionButtonLambda(24)
        @JvmField val captionButton: ActionButtonLambda = ActionButtonLambda(25)
        @JvmField val filesButton: ActionButtonLambda = ActionButtonLambda(26)
        @JvmField val playButton: ActionButtonLambda = ActionButtonLambda(27)
        @JvmField val selectAllButton: ActionButtonLambda = ActionButtonLambda(28)
        /**
         * This field depends on the else branch, because 29 has no branch of its own.
         */
        @JvmField val galleryButton: ActionButtonLambda = ActionButtonLambda(29)
    }
}

/*
 * Renders account, support, legal and tools UI blocks through a single Function3 whose variant
 * field picks the branch, returning a remembered CallbackModifier for variant 0 and Unit for every
 * other variant. The caller must pass a receiver that matches the variant: a Modifier for 0, a
 * ColumnScope for 1, 5, 7 and 8, and a LazyItemScope for any other value, or the cast at the top
 * of the branch throws ClassCastException. Most branches cache a click handler built from onAction
 * in the composer's slot table, so the same handler object survives recompositions until a
 * different onAction arrives. The card branches 2, 6 and 9 use a new instance of this class as
 * their body (variants 1, 5 and 8), so one onAction reaches the inner buttons and links.
 */
package app.dispatch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.actions.ActionCallback
import app.buttons.Buttons
import app.screens.AccountScreenContents
import app.screens.DeleteAccountContents
import app.screens.SettingsScreenContents
import app.screens.ToolsScreenContents
import app.widgets.PathCallback
import app.widgets.SettingsComponents

/**
 * Composable content blocks of the account, support and tools screens; [variant] selects
 * the block and [onAction] receives the user's actions.
 */
class AccountSupportContent(@JvmField val variant: Int, @JvmField val onAction: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * All three parameters arrive untyped, and each branch casts them before use: composerArg to
     * Composer and changedArg to Number, so a call with the wrong types fails at the cast rather
     * than inside a child composable.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Variants 0 to 11 have their own branches; any other value, negative ones included, falls
        // into the else branch and shows the CSV import card.
        when (variant) {
            0 -> {
                // The receiver Modifier and the changed flags are cast but otherwise unused, so
                // the returned modifier does not chain onto the incoming one.
                receiver as Modifier?
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceGroup(-1608161351)
                val onAction = this.onAction
                // changed() compares onAction with the value recorded at this slot in the previous
                // composition, and rememberedValue() yields Composer.Empty on the first pass, so
                // the modifier is built once and rebuilt only when a different onAction is passed.
                val changed = composer.changed(onAction)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = CallbackModifier(onAction)
                    composer.updateRememberedValue(remembered)
                }
                val modifier = remembered as CallbackModifier
                composer.endReplaceGroup()
                return modifier
            }
            1 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // The whole body is skipped only when the masked changed flags match and the
                // composer is in skipping mode; otherwise both buttons are emitted again.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each handler lives in its own replace group, and the two groups are always
                    // entered in the same order, so the first remembered slot holds the first
                    // button's handler and the second slot the second one's.
                    composer.startReplaceGroup(5004770)
                    val onAction = this.onAction
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || remembered === empty) {
                        // The two buttons differ only in the first ActionCallback argument, 2 here
                        // and 3 below, and in their content block; the remaining arguments to
                        // actionButton are identical.
                        remembered = ActionCallback(2, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    Buttons.actionButton(onClick, null, false, null, null, null, AccountScreenContents.deleteAccountButtonContent, composer, 805306368, 510)
                    composer.startReplaceGroup(5004770)
                    val secondChanged = composer.changed(onAction)
                    var secondRemembered = composer.rememberedValue()
                    if (secondChanged || secondRemembered === empty) {
                        secondRemembered = ActionCallback(3, onAction)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondOnClick = secondRemembered as Function0<*>
                    composer.endReplaceGroup()
                    Buttons.actionButton(secondOnClick, null, false, null, null, null, AccountScreenContents.deleteAccountSecondButtonContent, composer, 805306368, 510)
                }
                return Unit
            }
            2 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card body is a nested instance with variant 1 and the same onAction;
                    // rememberComposableLambda keeps one lambda object under its key and updates
                    // it with the new block, so the card receives a stable content parameter
                    // across recompositions.
                    SettingsComponents.SectionCard("Delete account", "Ask Brightfeed to delete your account and all its data.", null, null,
                            rememberComposableLambda(-1312740157, AccountSupportContent(1, this.onAction), composer), composer, 24630, 12)
                }
                return Unit
            }
            3 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the delete card, this card gets a click handler in the fourth
                    // SectionCard argument, so the card as a whole reacts to taps, using
                    // ActionCallback with 4.
                    composer.startReplaceGroup(5004770)
                    val onAction = this.onAction
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ActionCallback(4, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    SettingsComponents.SectionCard("User Guide", "Step-by-step guide with pictures (PDF, opens in the app).", null, onClick,
                            AccountScreenContents.userGuideCardContent, composer, 24630, 4)
                }
                return Unit
            }
            4 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same pattern as the user guide card, with ActionCallback built from 5 and
                    // the still-stuck content block.
                    composer.startReplaceGroup(5004770)
                    val onAction = this.onAction
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ActionCallback(5, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    SettingsComponents.SectionCard("Still stuck?", "Our team answers in Support, on WhatsApp or Telegram.", null, onClick,
                            AccountScreenContents.stillStuckCardContent, composer, 24630, 4)
                }
                return Unit
            }
            5 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Three constant title and path pairs, listed in display order; the list is
                    // rebuilt on each pass through this branch but never changes.
                    for (link in listOf(Pair("Privacy policy", "/privacy"),
                            Pair("Terms and Conditions", "/terms"), Pair("Data deletion", "/data-deletion"))) {
                        val title = link.first
                        val path = link.second
                        // The group is opened once per link, so each of the three rows gets its
                        // own remembered handler slot, and the slots stay aligned with list order
                        // across recompositions.
                        composer.startReplaceGroup(-1633490746)
                        val onAction = this.onAction
                        // Non-short-circuit or makes changed() run for both onAction and path on
                        // every pass, so each records its value in the slot table; with || the
                        // path check would be skipped whenever onAction had changed, and the slot
                        // layout would shift.
                        val changed = composer.changed(onAction) or composer.changed(path)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === Composer.Empty) {
                            // PathCallback is built from onAction, the row's own path (for example
                            // /terms for the second row) and 2, so a new path rebuilds only that
                            // row's handler.
                            remembered = PathCallback(onAction, path, 2)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.endReplaceGroup()
                        SettingsComponents.LinkRow(title, null, onClick, null, null, composer, 0, 26)
                    }
                }
                return Unit
            }
            6 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Legal card has no description and no click handler of its own; its body
                    // is variant 5, so the three link rows are the only tappable parts.
                    SettingsComponents.SectionCard("Legal", null, null, null,
                            rememberComposableLambda(71240374, AccountSupportContent(5, this.onAction), composer), composer, 24582, 14)
                }
                return Unit
            }
            7 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    val onAction = this.onAction
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Variant 7 emits a single settings button whose handler is ActionCallback
                        // built from 9.
                        remembered = ActionCallback(9, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    Buttons.actionButton(onClick, null, false, null, null, null, SettingsScreenContents.sectionButtonContent, composer, 805306368, 510)
                }
                return Unit
            }
            8 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The notice is emitted before the button, so in the column it appears above
                    // the confirm button and is read before deleting.
                    SettingsComponents.NoticeText("Before you continue: remove Brightfeed in Facebook (Settings \u2192 Business integrations) and in your Google Account (Security \u2192 Third-party access) if you connected them.",
                            0L, composer, 6, 2)
                    composer.startReplaceGroup(5004770)
                    val onAction = this.onAction
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // The confirm button's handler is ActionCallback built from 20.
                        remembered = ActionCallback(20, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    Buttons.actionButton(onClick, null, false, null, null, null, DeleteAccountContents.deleteConfirmButtonContent, composer, 805306368, 510)
                }
                return Unit
            }
            9 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The deletion card has no click handler; its body is variant 8, the notice
                    // plus the confirm button, sharing this onAction.
                    SettingsComponents.SectionCard("Delete my Brightfeed account",
                            "We delete your account, your Pages' connection data, your uploaded files and your history. Scheduled posts are cancelled. Unused tokens cannot be refunded after deletion (see the refund policy).",
                            null, null, rememberComposableLambda(1687242895, AccountSupportContent(8, this.onAction), composer), composer, 24630, 12)
                }
                return Unit
            }
            10 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    val onAction = this.onAction
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Publish card handler: ActionCallback built from 22, passed as the card's
                        // click handler like the other tools cards.
                        remembered = ActionCallback(22, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    SettingsComponents.SectionCard("Publish Now from this phone",
                            "A video from your phone goes through Brightfeed straight to Facebook as a Reel. Free \u2013 no tokens.",
                            null, onClick, ToolsScreenContents.publishNowCardContent, composer, 24630, 4)
                }
                return Unit
            }
            11 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    val onAction = this.onAction
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Post card handler: ActionCallback built from 23.
                        remembered = ActionCallback(23, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    SettingsComponents.SectionCard("Text, photo or link post",
                            "Publish now or schedule a text, photo or link post on your Pages.", null, onClick, ToolsScreenContents.postCardContent,
                            composer, 24630, 4)
                }
                return Unit
            }
            else -> {
                // The fallback branch also requires a LazyItemScope receiver, so an unmatched
                // variant with a ColumnScope receiver fails at this cast.
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    val onAction = this.onAction
                    val changed = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // CSV import card handler: ActionCallback built from 24.
                        remembered = ActionCallback(24, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    SettingsComponents.SectionCard("CSV import", "Schedule from a CSV file: video, page, datetime, caption.", null, onClick,
                            ToolsScreenContents.csvImportCardContent, composer, 24630, 4)
                }
                return Unit
            }
        }
    }
}

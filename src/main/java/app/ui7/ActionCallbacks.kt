package app.ui7

import app.screen.AppContainer
import app.data.ActionGate
import ui.ActionRunner

/**
 * Each callback sends one request through sendOnce with an ActionCallback that refreshes actions
 * as its callback. ApiPostCoroutine's last argument picks the endpoint: 0 support reply, 1 auto-reply, 2
 * caption, anything else feed update.
 */
class ActionCallbacks(
    private val messenger: ActionRunner,
    private val repository: AppContainer,
    private val account: rg.w_2,
    private val actions: ActionGate,
) {
    /** Saves the edited post time and message. */
    fun postAction(unread: List<String>): Unit =
        messenger.sendOnce("Updated", ApiPostCoroutine(repository, account, unread, 3), ActionCallback(actions, 0))

    /** Replies to a support ticket. */
    fun replySupport(unread: List<String>): Unit =
        messenger.sendOnce("Sent", ApiPostCoroutine(repository, account, unread, 0), ActionCallback(actions, 0))

    /**
     * Passes a null message, unlike toggleBrand. ToggleRequest kind 0 is used here and kind 1 for
     * auto-upload.
     */
    fun togglePage(newPage: Boolean): Unit =
        messenger.sendOnce(null, ToggleRequest(repository, account, newPage, 0), ActionCallback(actions, 0))

    /** Switches auto-upload on or off. */
    fun toggleBrand(newBrand: Boolean): Unit =
        messenger.sendOnce(if (newBrand) "Auto-upload on" else "Auto-upload off", ToggleRequest(repository, account, newBrand, 1), ActionCallback(actions, 0))

    /** Replies to a comment from the auto-reply log. */
    fun replyAutoReply(unread: List<String>): Unit =
        messenger.sendOnce("Reply sent", ApiPostCoroutine(repository, account, unread, 1), ActionCallback(actions, 0))

    /** Saves a stored video's caption. */
    fun saveCaption(unread: List<String>): Unit =
        messenger.sendOnce("Caption saved", ApiPostCoroutine(repository, account, unread, 2), ActionCallback(actions, 0))
}

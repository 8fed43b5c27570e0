/*
 * Turns a settings event into a request action and a follow-up, chosen by the mode fixed at
 * construction. Each invoke casts the payload to a List for modes 0 to 6, or to a Boolean for
 * every other mode. It wraps the payload in an ApiRequestCoroutine or AutoReplyToggle action. That
 * action is handed to the SnackController with a message text and an ActionCallback or
 * ResultMessageHandler that receives the outcome. Modes 1, 2 and 4 go through submitAction, and
 * the rest call sendOnce directly.
 */
package app.ui7

import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer

class SettingsCallback(
    private val apiClient: AppContainer,
    private val resultHandler: ActionGate,
    private val messenger: SnackController,
    private val mode: Int,
) : rf.c_2 {

    /**
     * Fixes mode at 2, so invoke expects a List payload and submits ApiRequestCoroutine mode 2
     * with no message text.
     */
    constructor(apiClient: AppContainer, messenger: SnackController, resultHandler: ActionGate) :
        this(apiClient, resultHandler, messenger, 2)

    /**
     * Takes the same values as the primary constructor in a different argument order and passes
     * mode through unchanged.
     */
    constructor(messenger: SnackController, apiClient: AppContainer, resultHandler: ActionGate, mode: Int) :
        this(apiClient, resultHandler, messenger, mode)

    /**
     * A payload of the wrong type for the mode throws ClassCastException. The mode numbers here
     * differ from the request modes: mode 0 runs request mode 5, and mode 4 runs request mode 0.
     */
    override fun invoke(payload: Any?) {
        when (mode) {
            0 -> {
                // The unchecked cast only verifies that the payload is a List; the types of its
                // elements are not checked here.
                @Suppress("UNCHECKED_CAST")
                val dep = payload as List<Any?>
                messenger.sendOnce(
                    text = null,
                    action = ApiRequestCoroutine(apiClient, dep, null, 5),
                    onSent = ResultMessageHandler(messenger, resultHandler, 0),
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val dep = payload as List<Any?>
                submitAction(
                    messenger,
                    "Profile saved",
                    ApiRequestCoroutine(apiClient, dep, null, 1),
                    ActionCallback(resultHandler, 5),
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val dep = payload as List<Any?>
                // With null text, the outcome is left to ResultMessageHandler 1 rather than a
                // fixed message.
                submitAction(
                    messenger,
                    null,
                    ApiRequestCoroutine(apiClient, dep, null, 2),
                    ResultMessageHandler(messenger, resultHandler, 1),
                )
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val dep = payload as List<Any?>
                messenger.sendOnce(
                    text = "Password changed",
                    action = ApiRequestCoroutine(apiClient, dep, null, 3),
                    onSent = ActionCallback(resultHandler, 3),
                )
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val dep = payload as List<Any?>
                submitAction(
                    messenger,
                    "Password created",
                    ApiRequestCoroutine(apiClient, dep, null, 0),
                    ActionCallback(resultHandler, 2),
                )
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val dep = payload as List<Any?>
                messenger.sendOnce(
                    text = "Saved",
                    action = ApiRequestCoroutine(apiClient, dep, null, 4),
                    onSent = ActionCallback(resultHandler, 1),
                )
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val dep = payload as List<Any?>
                messenger.sendOnce(
                    text = "Meta app saved and verified with Facebook",
                    action = ApiRequestCoroutine(apiClient, dep, null, 6),
                    onSent = ActionCallback(resultHandler, 15),
                )
            }
            // The same flag picks the message and is sent to AutoReplyToggle: true gives
            // "Automation resumed" and false gives "Automation paused".
            7 -> {
                val enabled = payload as Boolean
                val message = if (enabled) "Automation resumed" else "Automation paused"
                messenger.sendOnce(
                    text = message,
                    action = AutoReplyToggle(apiClient, enabled, null, 0),
                    onSent = ActionCallback(resultHandler, 20),
                )
            }
            8 -> {
                val enabled = payload as Boolean
                val message = if (enabled) "Instant mode on" else "Instant mode off"
                // This AutoReplyToggle call takes the flag first and has no mode argument, unlike
                // the calls in mode 7 and the default branch.
                messenger.sendOnce(
                    text = message,
                    action = AutoReplyToggle(enabled, apiClient, null),
                    onSent = ActionCallback(resultHandler, 21),
                )
            }
            else -> {
                // Any mode not matched above lands here, including negative ones, and it always
                // expects a Boolean payload.
                val enabled = payload as Boolean
                messenger.sendOnce(
                    text = "Saved",
                    action = AutoReplyToggle(apiClient, enabled, null, 2),
                    onSent = ActionCallback(resultHandler, 26),
                )
            }
        }
    }
}

package app.ui7

import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.data.SnackController

/*
 * The account and settings screens' shared functions under the facade name their Java callers
 * give them (AccountSettingsKt).
 */

/**
 * The facade's static list. Its callers read it only where R8 left the read that loads this class;
 * no caller uses the value.
 */
@JvmField
val sections: List<Any?> = emptyList()

/** A second static list of the facade, read the same way (ResetStateLambda); no caller uses the value. */
@JvmField
val categories: List<Any?> = emptyList()

/** A third static list of the facade, read the same way (SelectNotificationAction); no caller uses the value. */
@JvmField
val items: List<Any?> = emptyList()

/**
 * Runs [call] on [snack] as SnackController.sendOnce does: [message] (when there is one) shows once
 * it succeeded, then [onSuccess] gets the reply's data. [call] is a suspend call (a class built as
 * R8 built it, a Function1 of the continuation, is one too) and [onSuccess] a callback of one
 * argument.
 */
@Suppress("UNCHECKED_CAST")
fun showConfirmation(snack: SnackController, message: String?, call: Any, onSuccess: Any) =
    snack.sendOnce(message, call as suspend () -> Any?, onSuccess as (Any?) -> Any?)

/** [showConfirmation] under the name AccountActionCallback calls it. */
fun launchAction(snack: SnackController, message: String?, call: Any, onSuccess: Any) =
    showConfirmation(snack, message, call, onSuccess)

/**
 * The account screen's "Confirm it is you" step (api/me/security/reauth, ReauthRequest) before
 * [action]: [action] waits in [pending] and [dialog] opens the step ("reauth"), whose dialog runs
 * it once the server confirmed. [gate] is not read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun requireReauth(gate: ActionGate, pending: MutableState<*>, dialog: MutableState<*>, action: () -> Any?) {
    (pending as MutableState<Any?>).value = action
    (dialog as MutableState<Any?>).value = "reauth"
}

// The screens as app/nav/NavRouteContent.java (the shell's route content) calls them.

/** Settings (kind 4): [app.nav.SettingsRoute]; what it opens goes to [go]. */
@Suppress("UNCHECKED_CAST")
fun AccountSettingsScreen(container: app.screen.AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.composeWith(composer) { app.nav.SettingsRoute(container) { route -> route?.let { (go as (Any?) -> Any?).invoke(it) } } }

/** Help (kind 5): [app.nav.HelpScreen]; what it opens goes to [go]. */
@Suppress("UNCHECKED_CAST")
fun AccountEditScreen(container: app.screen.AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.composeWith(composer) { app.nav.HelpScreen(container) { route -> (go as (Any?) -> Any?).invoke(route) } }

/**
 * The account settings as app/auth3/DispatchAction.java (kind 2) calls it: the
 * settings list over a route callback and a sign-out ([app.screens.ScreenComponents.SettingsScreen]);
 * a picked route goes to [callback], signing out runs [onDone]. [container] is not read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccountSettingsScreen(changed: Int, composer: h1.t_2, container: app.screen.AppContainer, onDone: Function0<*>, callback: Function1<*, *>) =
    app.ui.composeWith(composer) {
        app.screens.ScreenComponents.SettingsScreen({ route -> (callback as (Any?) -> Any?).invoke(route) }) { onDone.invoke() }
    }

/** Help (app/auth3/ActionDispatcher.java kind 1, its restart; the help screen holds the Legal card): [AccountEditScreen]. */
fun LegalLinksSection(container: app.screen.AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    AccountEditScreen(container, go, composer, changed)

/** Settings (app/auth3/ActionDispatcher.java kind 2, its restart): [AccountSettingsScreen]. */
fun PreferencesSection(container: app.screen.AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    AccountSettingsScreen(container, go, composer, changed)

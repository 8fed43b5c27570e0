package app.ui7

/*
 * The names that DashboardContent and AccountActionCallback give to the action lambda groups.
 */

/** The account and list item actions (1: end a session, 4: revoke an invite link, 9: retry a batch's failed posts). */
typealias DashboardAction = NotificationActionLambda

/** The account dialog actions; built from (container, snack, gate) it signs out the other sessions. */
typealias SessionsAction = DialogAction

/** The account settings callbacks (3: an email notification switch). */
typealias PreferenceChangeAction = AccountActionCallback

/** The callbacks that refresh a section's gate once an action succeeded. */
typealias GateCallback = ActionCallback

/** The callbacks that show an action's result and refresh the section's gate. */
typealias SnackGateCallback = ResultMessageHandler

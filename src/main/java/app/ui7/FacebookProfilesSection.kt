/*
 * Renders the Facebook profiles card from a JSON record that holds an "accounts" list and a
 * "configured" flag. In mode 0, invoke draws the card body. Any other mode draws a titled section
 * card and calls a mode-0 instance with the same inputs inside it. For each account the body shows
 * a summary row and two buttons, followed by a connect button, a hint text and an action for all
 * accounts. The scope's sending state disables every button while a request is in flight.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.g8_2
import json.flag
import json.numberOrNull
import json.objectList
import json.stringList
import json.stringOrNull
import records.JsonRecord
import viewmodel.AppViewModel
import app.data.ActionGate
import app.data.SnackController
import app.data.UiActionTask
import app.data.UiWidgets

class FacebookProfilesSection(profiles: JsonRecord, scope: SnackController, viewModel: AppViewModel, context: Context, actions: ActionGate, selectionState: MutableState<*>, pageState: MutableState<*>, mode: Int) {
    val mode = mode
    val profiles = profiles
    val scope = scope
    val viewModel = viewModel
    val context = context
    val actions = actions
    val selectionState = selectionState
    val pageState = pageState

    @Composable
    operator fun invoke(receiver: Any) {
        when (mode) {
            // Card content: one row per connected profile, then the connect controls
            0 -> {
                val accounts = objectList(profiles, "accounts")
                // The empty state is added in place of rows, but the connect controls below are
                // still drawn for an empty list.
                if (accounts.isEmpty()) {
                    UiWidgets.emptyState("No Facebook profile connected yet.")
                }
                for (account in accounts) {
                    val name = stringOrNull(account, "fb_user_name") ?: ""
                    val pagesCount = UiWidgets.formatCount(numberOrNull(account, "pages"))
                    val publishingCount = UiWidgets.formatCount(numberOrNull(account, "publishing"))
                    val lastSynced = UiWidgets.formatRelativeTime(numberOrNull(account, "last_synced_at"))
                    val lastError = stringOrNull(account, "last_error")
                    // An error is appended with a middle-dot separator, so "token invalid" becomes
                    // " · token invalid". With no error, nothing is added.
                    val errorText = if (lastError == null) "" else " \u00b7 ".plus(lastError)
                    var missing: ArrayList<String>? = stringList(account, "missingRequired")
                    // An empty list is turned into null so that the "missing:" suffix below is
                    // skipped entirely.
                    if (missing!!.isEmpty()) {
                        missing = null
                    }
                    var missingText = ""
                    if (missing != null) {
                        // joinToString uses its default ", " separator, so ["a", "b"] gives " ·
                        // missing: a, b".
                        val missingJoined = missing.joinToString()
                        missingText = " \u00b7 missing: " + missingJoined
                    }
                    // If the formatted values are "3", "2" and "5m ago" and there is no error or
                    // missing list, the line reads "3 Pages · publishing 2 · synced 5m ago".
                    val body = StringBuilder().append(pagesCount).append(" Pages \u00b7 publishing ").append(
                        publishingCount
                    ).append(" \u00b7 synced ").append(lastSynced).append(errorText).append(missingText).toString()
                    // The trailing slot uses PagesHeaderLambda in mode 2 and the footer uses
                    // InsightsContent in mode 7, both fed the same account record.
                    UiWidgets.infoRow(
                        name,
                        body,
                        trailing = { PagesHeaderLambda(2, viewModel, account)() },
                        footer = { InsightsContent(account, 7)() }
                    )
                    Row {
                        // remember keeps one action object per account across recompositions and
                        // builds a new one only when one of its keys changes.
                        g8_2.i(
                            remember(scope, viewModel, account, actions) {
                                AccountRowAction(scope, viewModel, account, actions, 3)
                            },
                            null,
                            !scope.isSending(),
                            null,
                            null,
                            null,
                            ProfileButtonLabels.accountAction
                        )
                        g8_2.i(
                            remember(scope, viewModel, account) {
                                // The selection state is passed on through an unchecked cast to
                                // MutableState<Any?>.
                                UiActionTask(scope, viewModel, account, h1.c1_2(selectionState as MutableState<Any?>), 9)
                            },
                            null,
                            !scope.isSending(),
                            null,
                            null,
                            null,
                            ProfileButtonLabels.accountSecondaryAction
                        )
                    }
                }
                // The connect button needs two conditions: no request may be sending and the
                // record must be flagged "configured".
                g8_2.b(
                    remember(scope, viewModel, context) {
                        UiActionTask(
                            scope,
                            viewModel,
                            context,
                            h1.c1_2(pageState as MutableState<Any?>),
                            10
                        )
                    },
                    null,
                    !scope.isSending() && flag(profiles, "configured"),
                    null,
                    null,
                    null,
                    null,
                    null,
                    { InsightsContent(profiles, 8)() }
                )
                // The hint text switches on the same "configured" flag that gates the connect
                // button above.
                UiWidgets.emptyState(
                    if (flag(profiles, "configured")) "A secure Quillmark page opens in your browser. Log in to the Facebook profile you want to add, allow everything, then come back to the app \u2013 your Pages appear here." else "Add your Meta app first."
                )
                // The action for all accounts appears only when at least one account is listed.
                if (accounts.isNotEmpty()) {
                    g8_2.g(
                        remember(scope, viewModel, actions) {
                            ProfilesAction(
                                scope,
                                viewModel,
                                actions,
                                3
                            )
                        },
                        null,
                        !scope.isSending(),
                        null,
                        null,
                        null,
                        ProfileButtonLabels.allAccountsAction
                    )
                }
            }

            else -> UiWidgets.sectionCard(
                "Facebook profiles",
                "Profiles whose Pages Quillmark can publish to."
            ) {
                // The card's content scope is passed as the receiver, and mode 0 draws the body
                // inside it.
                FacebookProfilesSection(
                    profiles,
                    scope,
                    viewModel,
                    context,
                    actions,
                    selectionState,
                    pageState,
                    0
                )(this)
            }
        }
    }
}

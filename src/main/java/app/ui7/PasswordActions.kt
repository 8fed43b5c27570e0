package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.json.JsonHelpers.hasFlag
import rg.w_2

/**
 * The password card's button: opens the password dialog, in the mode that changes the password
 * when the account has one ("change") and otherwise in the mode that creates one ("set").
 */
internal fun updateGate(account: w_2, dialogOpen: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") actions: ActionGate, mode: MutableState<String>) {
    mode.value = if (hasFlag(account, "hasPassword")) "change" else "set"
    dialogOpen.value = true
}

/** The password card button's label: InsightsContent block 1. */
@Composable
internal fun PasswordButtonLabel(account: w_2) {
    InsightsContent(account, 1)(null, h1.t_2.wrap(currentComposer), 0)
}

/*
 * Adds one lazy-list item holding a deletion-request form with an optional reason, a WhatsApp or
 * Telegram choice, the matching contact field, a permanence checkbox and a submit button. Every
 * value lives in MutableState holders the caller owns, so the form keeps no state of its own. The
 * button passes those same holders, with the screen state and the submitted flag, to
 * AppActions.requestDeletion.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import data.AppActions
import ui.DropdownSelector
import ui.LabeledCheckbox
import ui.LabeledTextField
import ui.SectionCard
import ui.UiState

fun LazyListScope.deleteAccountItem(
    reason: MutableState<String>,
    contact: MutableState<String>,
    contactValue: MutableState<String>,
    state: UiState,
    actions: AppActions,
    ack: MutableState<Boolean>,
    submitted: MutableState<Boolean>
) {
    item {
        SectionCard("Request deletion") {
            LabeledTextField(
                "Reason (optional)", reason, singleLine = false, minLines = 2
            )
            // The first element of each pair is what contact holds and what the label check below
            // compares against.
            val contactOpts = listOf("whatsapp" to "WhatsApp", "telegram" to "Telegram")
            DropdownSelector(contactOpts, contact.value, { contact.value = it })
            // Any contact value other than "whatsapp", including an empty one, gets the Telegram
            // label.
            LabeledTextField(
                if (contact.value == "whatsapp") "WhatsApp number (with country code)" else "Telegram username",
                contactValue
            )
            LabeledCheckbox(
                "I understand my account and data will be deleted permanently.",
                ack.value,
                onCheckedChange = { ack.value = it })
            // Enabled only when the box is ticked, the contact field has a non-whitespace
            // character and nothing is sending; the optional reason is never checked.
            Button(
                onClick = { actions.requestDeletion(state, reason, contact, contactValue, submitted) },
                enabled = ack.value && !contactValue.value.isBlank() && !state.sending,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
            ) { Text("Request deletion") }
        }
    }
}

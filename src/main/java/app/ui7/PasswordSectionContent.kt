package app.ui7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.json.JsonHelpers.hasFlag
import app.data.ActionGate
import ui.ColoredText
import ui.SectionContainer

/**
 * Password UI: [PasswordSectionContent.SectionContent] is the card body, [PasswordSectionContent.Section] the list item.
 */
class PasswordSectionContent(
    private val account: rg.w_2,
    private val actions: ActionGate,
    private val hasPasswordState: MutableState<Boolean>,
    private val passwordState: MutableState<String>,
) {
    /** Explains how the account signs in and offers the password action. */
    val SectionContent: @Composable ColumnScope.() -> Unit = {
        val account = account
        // The flag's value, not just its presence: hasPassword comes as true or false.
        val has = hasFlag(account, "hasPassword")
        ColoredText(
            if (has) "You can sign in with your Relaymark password."
            else "Your account signs in with Google and has no Relaymark password yet."
        )
        val onClick = remember(account, actions) {
            { updateGate(account, hasPasswordState, actions, passwordState) }
        }
        TextButton(onClick = onClick) {
            // The label comes from the same account value that the text above checks with hasFlag.
            PasswordButtonLabel(account)
        }
    }

    /**
     * Wraps the body in a card titled "Password". SectionContent is a property, so the same lambda
     * instance is passed on every composition.
     */
    @Composable
    fun LazyItemScope.Section() {
        SectionContainer(title = "Password", content = SectionContent)
    }
}

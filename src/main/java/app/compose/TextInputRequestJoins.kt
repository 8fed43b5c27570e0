@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import h1.privateField
import h1.setPrivateField
import textinput.TextInputAdapter
import textinput.TextInputRequest

/**
 * The members of foundation's legacy text input (internal) that ComposeLambda kind 2, the request's
 * startInput merged into the group by R8, reads and sets: the adapter's input node and the
 * request's fields, reached by their real names.
 */
typealias EditCommandHandler = (List<EditCommand>) -> Unit

/** The adapter's textInputModifierNode (a modifier node reading composition locals). */
val TextInputAdapter.inputNode: CompositionLocalConsumerModifierNode?
    get() = privateField("textInputModifierNode") as CompositionLocalConsumerModifierNode?

/** The node's legacyTextFieldState. */
val CompositionLocalConsumerModifierNode.textFieldState: Any? get() = (this as LegacyPlatformTextInputNode).legacyTextFieldState
/** The node's textFieldSelectionManager. */
val CompositionLocalConsumerModifierNode.selectionManager: Any? get() = (this as LegacyPlatformTextInputNode).textFieldSelectionManager

/** The request's state. */
var TextInputRequest.value: TextFieldValue
    get() = privateField("state") as TextFieldValue
    set(v) = setPrivateField("state", v)
var TextInputRequest.imeOptions: ImeOptions
    get() = privateField("imeOptions") as ImeOptions
    set(v) = setPrivateField("imeOptions", v)
/** The request's onEditCommand. */
var TextInputRequest.editHandler: Any?
    get() = privateField("onEditCommand")
    set(v) = setPrivateField("onEditCommand", v)
/** The request's onImeActionPerformed, the callback startInput takes after onEditCommand. */
var TextInputRequest.onEditCommand: Any?
    get() = privateField("onImeActionPerformed")
    set(v) = setPrivateField("onImeActionPerformed", v)
/** The request's legacyTextFieldState. */
var TextInputRequest.textFieldState: Any?
    get() = privateField("legacyTextFieldState")
    set(v) = setPrivateField("legacyTextFieldState", v)
/** The request's textFieldSelectionManager. */
var TextInputRequest.selectionManager: Any?
    get() = privateField("textFieldSelectionManager")
    set(v) = setPrivateField("textFieldSelectionManager", v)
var TextInputRequest.viewConfiguration: ViewConfiguration?
    get() = privateField("viewConfiguration") as ViewConfiguration?
    set(v) = setPrivateField("viewConfiguration", v)

package state

/** Readable name of Compose's TextFieldValue. */
typealias EditValue = androidx.compose.ui.text.input.TextFieldValue

package input

/** Readable names of ui-text's input types as app/compose/ComposeLambda.kt imports them. */
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions
typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping

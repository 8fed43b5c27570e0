/*
 * Gives Compose's text input offset mapping and field value shorter names here.
 */
package app.input

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue

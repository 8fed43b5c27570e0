package textinput

/**
 * foundation's LegacyTextInputMethodRequest (internal), whose startInput app/compose/ComposeLambda.kt
 * kind 2 copies, by the public type it implements; its fields are set in app/compose/TextInputRequestJoins.kt.
 */
typealias TextInputRequest = androidx.compose.ui.platform.PlatformTextInputMethodRequest

/** foundation's LegacyPlatformTextInputServiceAdapter (internal), which holds the text field's input node, by its public type. */
typealias TextInputAdapter = androidx.compose.ui.text.input.PlatformTextInputService

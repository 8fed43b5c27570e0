package app.ui3

/** foundation's Orientation, as UiActionLambda kinds 22 and 23 name it. */
typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation

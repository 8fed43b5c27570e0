/*
 * Names foundation's internal CursorAnimationState here; the file-level suppressions let Kotlin
 * reference that internal type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.cursor

internal typealias CursorAnimationState = androidx.compose.foundation.text.input.internal.CursorAnimationState

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.action

/** ActionRunner kind 0's derived value: foundation's LazyListIntervalContent (the list's items). */
internal typealias ActionState = androidx.compose.foundation.lazy.LazyListIntervalContent

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.action

/** ActionRunner kind 0's item scope: foundation's LazyItemScopeImpl. */
internal typealias ActionCallbacks = androidx.compose.foundation.lazy.LazyItemScopeImpl

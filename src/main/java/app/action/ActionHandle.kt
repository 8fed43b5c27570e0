@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.action

import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/**
 * ActionRunner kind 0's result: foundation's LazyListItemProviderImpl(state, intervalContent,
 * itemScope, keyIndexMap), a class private to its file in the library, built through its
 * constructor.
 */
internal fun ActionHandle(
    host: ActionHost,
    content: ActionState,
    callbacks: ActionCallbacks,
    keyIndexMap: LazyLayoutKeyIndexMap,
): LazyListItemProvider {
    val type = Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")
    val constructor = type.declaredConstructors.first { it.parameterCount == 4 }
    constructor.isAccessible = true
    return constructor.newInstance(host, content, callbacks, keyIndexMap) as LazyListItemProvider
}

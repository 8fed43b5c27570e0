package app.layout

import androidx.compose.ui.unit.Density
import app.alignment.Key

/*
 * Parts that app/graphics/DispatchingLambda.kt (which nothing builds) reads,
 * with only the members read there: kind 15 collects a placed child's alignment-line values, then
 * those of each node up to the collector's own.
 */

interface Binding {
    fun isPlaced(): Boolean

    fun state(): BindingState

    fun refresh()

    fun node(): BindingNode
}

interface BindingState {
    val dirty: Boolean
    val values: Map<Key, Int>
}

interface BindingNode {
    val parent: BindingNode?
}

interface BindingCollector {
    val owner: Any?

    fun merge(key: Key, value: Int, node: BindingNode)

    fun valuesOf(node: BindingNode): Map<Key, Int>

    fun valueOf(node: BindingNode, key: Key): Int
}

/** A receiver of a new density (kind 17). */
interface DensityReceiver {
    fun updateDensity(density: Density)
}

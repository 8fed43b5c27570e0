package app.lazylayout

import app.saveable.SaveHolder
import app.saveable.SaveRegistry

/**
 * foundation's LazySaveableStateHolder, which foundation keeps package-private: the lazy layout's
 * saveable state, built from the outer [registry], the [restored] values and the [holder] of each
 * item's state. [activeKeys] are the keys of the items composed now.
 */
class SavedItemHolder(val registry: SaveRegistry, val restored: Map<out Any?, Any?>, val holder: SaveHolder) {
    val activeKeys: MutableSet<Any?> = mutableSetOf()
}

package app.lazylayout

import app.saveable.SaveHolder
import app.saveable.SaveRegistry

/**
 * foundation's LazySaveableStateHolder, which foundation keeps package-private: the lazy layout's
 * saveable state, built from the outer [registry], the [restored] values and the [holder] of each
 * item's state.
 */
class SavedItemHolder(val registry: SaveRegistry, val restored: Map<String, List<Any?>>, val holder: SaveHolder)

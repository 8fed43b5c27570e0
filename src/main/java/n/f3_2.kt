package n

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Shrunk name of Compose's SaveableStateRegistry.Entry: [H] is unregister. */
class f3_2(@JvmField val entry: SaveableStateRegistry.Entry) {
    /** unregister() */
    fun H() = entry.unregister()
}

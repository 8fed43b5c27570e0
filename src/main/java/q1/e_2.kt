package q1

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Shrunk name of Compose's SaveableStateHolderImpl (not public in the library): [i] its saved
 * states, [j] its registries by key, [saveTo] its saveTo; the library keeps these private (read
 * through reflection).
 */
class e_2(val holder: SaveableStateHolder) {
    @Suppress("UNCHECKED_CAST")
    val i: MutableMap<Any?, Any?> get() = savedStates.get(holder) as MutableMap<Any?, Any?>

    @Suppress("UNCHECKED_CAST")
    val j: Registries get() = Registries(registries.get(holder) as MutableScatterMap<Any?, SaveableStateRegistry>)

    /** saveTo(registry, savedStates, key) */
    fun saveTo(registry: SaveableStateRegistry, key: Any?) {
        saveToMethod.invoke(holder, registry, savedStates.get(holder), key)
    }

    /** The registries map: [b] contains, [m] set, [remove]. */
    class Registries(val map: MutableScatterMap<Any?, SaveableStateRegistry>) {
        fun b(key: Any?): Boolean = map.contains(key)

        fun m(key: Any?, registry: SaveableStateRegistry) = map.set(key, registry)

        fun remove(key: Any?): SaveableStateRegistry? = map.remove(key)
    }

    private companion object {
        val type: Class<*> = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        val savedStates = type.getDeclaredField("savedStates").apply { isAccessible = true }
        val registries = type.getDeclaredField("registries").apply { isAccessible = true }
        val saveToMethod = type.getDeclaredMethod("saveTo", SaveableStateRegistry::class.java, Map::class.java, Any::class.java)
            .apply { isAccessible = true }
    }
}

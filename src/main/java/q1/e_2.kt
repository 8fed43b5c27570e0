package q1

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Shrunk name of Compose's SaveableStateHolderImpl (not public in the library): [i] its saved
 * states, [j] its registries by key, [saveTo] its saveTo, [k] its parentSaveableStateRegistry,
 * [m] its Saver, [create] a new one; the library keeps these private (read through reflection).
 */
class e_2(val holder: SaveableStateHolder) {
    /** SaveableStateHolderImpl(savedStates), as its Saver restores it */
    constructor(savedStates: Map<*, *>) : this(fromStates.newInstance(savedStates) as SaveableStateHolder)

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

    /** parentSaveableStateRegistry */
    var k: SaveableStateRegistry?
        get() = parentRegistry.get(holder) as SaveableStateRegistry?
        set(value) = parentRegistry.set(holder, value)

    companion object {
        private val type: Class<*> = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        private val savedStates = type.getDeclaredField("savedStates").apply { isAccessible = true }
        private val registries = type.getDeclaredField("registries").apply { isAccessible = true }
        private val saveToMethod = type.getDeclaredMethod("saveTo", SaveableStateRegistry::class.java, Map::class.java, Any::class.java)
            .apply { isAccessible = true }
        private val parentRegistry = type.getDeclaredField("parentSaveableStateRegistry").apply { isAccessible = true }
        private val fromStates = type.getDeclaredConstructor(Map::class.java).apply { isAccessible = true }
        private val newHolder = type.getDeclaredConstructor().apply { isAccessible = true }

        @Suppress("UNCHECKED_CAST")
        private val saver = type.getDeclaredField("Saver").apply { isAccessible = true }.get(null) as Saver<Any?, Any>

        /** A new SaveableStateHolderImpl with no saved states. */
        @JvmStatic
        fun create(): e_2 = e_2(newHolder.newInstance() as SaveableStateHolder)

        /** The holder's Saver: the library's, on the holder this class wraps. */
        @JvmField
        val m: Saver<Any?, Any> = object : Saver<Any?, Any> {
            override fun SaverScope.save(value: Any?): Any? = with(saver) { save((value as e_2).holder) }

            override fun restore(value: Any): Any? = saver.restore(value)?.let { e_2(it as SaveableStateHolder) }
        }
    }
}

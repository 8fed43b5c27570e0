package app.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import java.lang.reflect.InvocationTargetException
import n.f3_2

/**
 * Shrunk name of Compose's SaveableHolder (private in runtime-saveable), the value rememberSaveable
 * remembers: [i] its saver, [j] registry, [k] key, [l] value, [m] inputs, [n] the registry entry
 * (as an n.f3_2), [b] register(). The library's own holder does the work, reached through
 * reflection; the remember callbacks are handed on to it.
 */
class c_2(saver: k, registry: g_2?, key: String, value: Any?, inputs: Array<Any?>) : RememberObserver {
    private val holder: Any = constructor.newInstance(saver, registry, key, value, inputs)

    @Suppress("UNCHECKED_CAST")
    var i: k
        get() = saverField.get(holder) as k
        set(value) = saverField.set(holder, value)

    var j: g_2?
        get() = registryField.get(holder) as g_2?
        set(value) = registryField.set(holder, value)

    var k: String
        get() = keyField.get(holder) as String
        set(value) = keyField.set(holder, value)

    var l: Any?
        get() = valueField.get(holder)
        set(value) = valueField.set(holder, value)

    @Suppress("UNCHECKED_CAST")
    var m: Array<Any?>
        get() = inputsField.get(holder) as Array<Any?>
        set(value) = inputsField.set(holder, value)

    var n: f3_2?
        get() = (entryField.get(holder) as SaveableStateRegistry.Entry?)?.let { f3_2(it) }
        set(value) = entryField.set(holder, value?.entry)

    /** register() */
    fun b() {
        try {
            register.invoke(holder)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    override fun onRemembered() = (holder as RememberObserver).onRemembered()

    override fun onForgotten() = (holder as RememberObserver).onForgotten()

    override fun onAbandoned() = (holder as RememberObserver).onAbandoned()

    private companion object {
        val type: Class<*> = Class.forName("androidx.compose.runtime.saveable.SaveableHolder")
        val constructor = type.getDeclaredConstructor(
            Saver::class.java, SaveableStateRegistry::class.java, String::class.java, Any::class.java, Array<Any>::class.java
        ).apply { isAccessible = true }
        val saverField = field("saver")
        val registryField = field("registry")
        val keyField = field("key")
        val valueField = field("value")
        val inputsField = field("inputs")
        val entryField = field("entry")
        val register = type.getDeclaredMethod("register").apply { isAccessible = true }

        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
    }
}

package ba

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/**
 * Shrunk name of an R8-merged class: kotlinx.serialization's JsonTreeReader ([reader]) and the
 * InternalJsonWriter a Composer writes to ([writer]); both are internal to the library. For the
 * reader, [k] is its lexer, [n] readValue(isString), [l] readArray and [d] the suspend readObject
 * on a DeepRecursiveScope; they are private there and reached through reflection.
 */
class h_2 private constructor(private val reader: Any?, @JvmField val writer: Any?) {
    companion object {
        /** A JsonTreeReader under this name. */
        @JvmStatic
        fun reader(reader: Any): h_2 = h_2(reader, null)

        /** An InternalJsonWriter under this name. */
        @JvmStatic
        fun writer(writer: Any): h_2 = h_2(null, writer)

        /** readObject(scope) of [owner]'s reader, suspending on [continuation]. */
        @JvmStatic
        fun d(owner: h_2, scope: cf.b_2?, continuation: Continuation<*>): Any? =
            call(readObject, owner.reader, scope, continuation)

        private val type: Class<*> = Class.forName("kotlinx.serialization.json.internal.JsonTreeReader")
        private val lexer = type.getDeclaredField("lexer").apply { isAccessible = true }
        private val readValue = type.getDeclaredMethod("readValue", Boolean::class.javaPrimitiveType).apply { isAccessible = true }
        private val readArray = type.getDeclaredMethod("readArray").apply { isAccessible = true }
        private val readObject = type.getDeclaredMethod("readObject", DeepRecursiveScope::class.java, Continuation::class.java)
            .apply { isAccessible = true }

        private fun call(method: Method, target: Any?, vararg arguments: Any?): Any? =
            try {
                method.invoke(target, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
    }

    /** The reader's lexer. */
    val k: app.action2.w_2 get() = app.action2.w_2(lexer.get(reader))

    /** readValue(isString) */
    fun n(isString: Boolean): rg.k = call(readValue, reader, isString) as rg.k

    /** readArray() */
    fun l(): rg.k = call(readArray, reader) as rg.k
}

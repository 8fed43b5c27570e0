package runtime

import androidx.compose.runtime.Composer

/** Readable stand-in name of Compose's CompositionLocalMap. */
typealias LocalValueMap = androidx.compose.runtime.CompositionLocalMap

/** Compose's Updater: [set] sets a node's property when inserting or when the value changed (h1.c_2.z). */
object Updaters {
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = h1.c_2.z(composer, value, setter)
}

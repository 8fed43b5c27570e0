@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package h1

/** Shrunk name of Compose runtime's ComposeNodeLifecycleCallback. */
typealias k = androidx.compose.runtime.ComposeNodeLifecycleCallback

/** Shrunk name of Compose runtime's RememberObserverHolder ([a] its wrapped observer, app.dashboard's join). */
typealias c2_2 = androidx.compose.runtime.RememberObserverHolder

/** Shrunk name of Compose runtime's ReusableRememberObserver. */
typealias p_2 = androidx.compose.runtime.ReusableRememberObserver

/** ComposerKt: [f] its private removeData(writer, index, data). */
object u_2 {
    @JvmStatic
    fun f(table: j2_2, index: Int, data: Any?) {
        removeData.invoke(null, table.writer, index, data)
    }

    private val removeData = Class.forName("androidx.compose.runtime.ComposerKt").getDeclaredMethod(
        "removeData", androidx.compose.runtime.SlotWriter::class.java, Int::class.javaPrimitiveType, Any::class.java,
    ).apply { isAccessible = true }
}

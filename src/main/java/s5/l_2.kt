package s5

import androidx.glance.session.Session
import androidx.glance.session.SessionManagerScope

/**
 * Shrunk name of Glance's SessionManagerImpl scope: [a] is its private sessions map (read by
 * reflection), where a removed session comes back as m5.l_2.
 */
class l_2(val scope: SessionManagerScope) {
    @Suppress("UNCHECKED_CAST")
    val a: MutableMap<String, Any?>
        get() = Sessions(scope.javaClass.getDeclaredField("sessions").apply { isAccessible = true }.get(scope) as MutableMap<String, Session>)

    private class Sessions(val map: MutableMap<String, Session>) : MutableMap<String, Any?> by (map as MutableMap<String, Any?>) {
        override fun remove(key: String): Any? = map.remove(key)?.let { m5.l_2(it) }
    }
}

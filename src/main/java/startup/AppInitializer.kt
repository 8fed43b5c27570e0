package startup

import android.content.Context

/**
 * An app class that app/tasks/SuspendTask.kt kind 16 reads: it waits for [ready], then hands [app]
 * to af.m_2's companion. Nothing in the app creates it; that caller is its only reader.
 */
class AppInitializer(val app: Context, val ready: Ready) {
    /** What kind 16 waits for: [a] suspends until the start-up is ready. */
    fun interface Ready {
        fun a(continuation: gf.c_2): Any?
    }
}

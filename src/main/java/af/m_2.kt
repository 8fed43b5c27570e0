package af

import android.content.Context

/**
 * An app class whose companion's [Companion.b] app/ui4/SuspendTask.kt kind 23 and
 * app/tasks/SuspendTask.kt's start-up kind call with a context. No file shows what it does and
 * nothing built starts those kinds, so it is not written.
 */
class m_2 {
    companion object {
        fun b(context: Context, continuation: gf.c_2): Any? = throw UnsupportedOperationException("af.m_2.b")
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m5

import androidx.glance.appwidget.AppWidgetSession
import androidx.glance.session.Session
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shrunk name of Glance's AppWidgetSession (with its Session): [a] the key, [b] the private
 * _isOpen flag, [c] the private event channel, [l] the private parent job (read by reflection).
 */
class l_2(val session: Session) {
    val a: String get() = session.key
    val b: AtomicBoolean get() = field(Session::class.java, "_isOpen") as AtomicBoolean
    val c: Any get() = field(Session::class.java, "eventChannel")
    val l: cg.f1_2 get() = cg.f1_2.wrap(field(AppWidgetSession::class.java, "parentJob") as kotlinx.coroutines.Job)

    private fun field(owner: Class<*>, name: String): Any = owner.getDeclaredField(name).apply { isAccessible = true }.get(session)!!
}

package app.nav.dispatch

import df.j_2
import kotlin.jvm.internal.Ref

// Sets both flags, then hands the entry on to the owner together with the captured arguments.
class EntryCallback(
    val firstFlag: Ref.BooleanRef,
    val secondFlag: Ref.BooleanRef,
    val target: Typography,
    val keepAlive: Boolean,
    val policy: j_2
) : Function1<Any?, Any?> {
    override fun invoke(entry: Any?): Any? {
        // Both flags are set before navigating, so they read true even if navigate throws.
        firstFlag.element = true
        secondFlag.element = true
        target.navigate(entry as l8.j_2, keepAlive, policy)
        return Unit
    }
}

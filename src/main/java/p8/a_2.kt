@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p8

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Density
import h1.privateField
import h1.setPrivateField
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Shrunk name of foundation's MouseWheelScrollingLogic as its receiving loop (app/ui4/SuspendTask.kt
 * kind 25, startReceivingMouseWheelEvents' block) reads it: [b] its scrollingLogic, [e] its density,
 * [f] its channel, [g] its receivingMouseWheelEventsJob, all private; [a] dispatchMouseWheelScroll.
 */
@Suppress("UNCHECKED_CAST")
class a_2 internal constructor(internal val logic: MouseWheelScrollingLogic) {
    val b: Any get() = z.q1_2(logic.privateField("scrollingLogic") as ScrollingLogic)

    val e: Any get() = p3.c_2(logic.privateField("density") as Density)

    val f: Any get() = eg.c_2(logic.privateField("channel") as Channel<Any?>)

    var g: Any?
        get() = logic.privateField("receivingMouseWheelEventsJob")
        set(value) = logic.setPrivateField("receivingMouseWheelEventsJob", (value as? cg.f1_2)?.job ?: value as Job?)

    /** dispatchMouseWheelScroll(scope, delta): the part of [delta] the scope consumed */
    fun c(scope: z.o1_2, delta: Float): Float = MouseWheelScrollingLogic::class.java
        .getMethod("access\$dispatchMouseWheelScroll", MouseWheelScrollingLogic::class.java, NestedScrollScope::class.java, Float::class.javaPrimitiveType)
        .invoke(null, logic, scope.scope, delta) as Float

    companion object {
        /** dispatchMouseWheelScroll(scrollingLogic, delta, threshold, speed), with the caller's continuation */
        fun a(handler: a_2, state: z.q1_2, delta: Any?, threshold: Float, speed: Float, continuation: gf.c_2): Any? = try {
            MouseWheelScrollingLogic::class.java.methods.first { it.name == "access\$dispatchMouseWheelScroll" && it.parameterCount == 6 }
                .invoke(null, handler.logic, state.logic, delta, threshold, speed, continuation)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
}

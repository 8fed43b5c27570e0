/*
 * Reacts to a change in the b() flag between the previous and current value passed in, but only
 * while the receiver's v_3 is set. On true it creates and stores a new B child; on false it clears
 * B and C. Either way it then calls o, and with a host y it replaces the A entry.
 */
package app.serialization

import cg.d0_2
import app.ui.m1_2
import h0.f0_2
import kotlin.jvm.internal.x_2
import x.b0_2
import y1.r_2

/**
 * Updates the receiver when its focus state changes.
 */
internal class DispatchFunction(private val receiver: b0_2) : Function2<r_2, r_2, Unit> {
    override fun invoke(previous: r_2, current: r_2) {
        if (!receiver.v_3) return
        val isFocused = current.b()

        // An unchanged flag is not a transition, so every later side effect is skipped.
        if (isFocused == previous.b()) return
        receiver.z?.invoke(isFocused)

        if (isFocused) {
            d0_2.v(receiver.B0(), null, m1_2(receiver, null, 20), 3)
            // ref.i is read back afterwards and cast to f0_2, so whatever the g0.k call leaves
            // there becomes the new B.
            val ref = x_2()
            s2.f_2.t(receiver, g0.k(22, ref, receiver))
            val child = ref.i as f0_2?
            child?.a()
            receiver.B = child
            val node = receiver.C
            if (node != null && node.V0().v_3) {
                receiver.R0()?.N0(receiver.C)
            }
        } else {
            // The old B gets b() called on it before it is dropped, so no stale child stays
            // attached.
            receiver.B?.b()
            receiver.B = null
            receiver.R0()?.N0(null)
        }

        s2.f_2.o(receiver)

        receiver.y?.let { host ->
            if (isFocused) {
                // Any earlier A is first passed through e_2 to Q0, so at most one A is held at a
                // time.
                receiver.A?.let {
                    receiver.Q0(host, b0.e_2(it))
                    receiver.A = null
                }
                b0.d_2().also {
                    receiver.Q0(host, it)
                    receiver.A = it
                }
            } else {
                receiver.A?.let {
                    receiver.Q0(host, b0.e_2(it))
                    receiver.A = null
                }
            }

        }
    }
}

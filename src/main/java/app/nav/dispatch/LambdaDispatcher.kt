/*
 * Runs one of many bodies on a single Function1 call, picked by the kind fixed at construction.
 * Kinds build values, return status-updated copies of upload items and reel rows, run side effects
 * on shared objects, or do nothing and return Unit. Each kind casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException.
 */
package app.nav.dispatch

import androidx.lifecycle.v0_2
import app.state.AppState
import app.upload.ReelRow
import app.upload.UploadItem
import app.upload.UploadState
import l8.v_2
import r1.m_2
import rg.k
import rg.n_2
import app.serialization.p_2
import app.data.z_2
import app.ui6.t1_2
import app.ui6.x0_2

// One function object whose body is chosen by [kind]; kinds 6 and 21 hand the argument back.
class LambdaDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> HandleViewModel(v0_2.c(input as z5.b_2))
        // Returns k_2 only when its n.j equals the argument's j.a; a null k_2 or a null n also
        // yields null.
        1 -> {
            val entry = (input as v_2).k_2
            if (entry?.n?.j == input.j.a) entry else null
        }
        2 -> {
            val entry = (input as v_2).k_2
            if (entry?.n?.j == input.j.a) entry else null
        }
        3 -> (input as v_2).j.a
        4 -> {}
        5 -> q1.e_2(input as Map<String, List<Any?>>)
        6 -> input
        // A negative byte is formatted as its unsigned value, so -1 gives "ff" and 10 gives "0a".
        7 -> "%02x".format(input as Byte)
        // Holds the lock on m_2.c while calling every function in m_2.i with the argument.
        8 -> synchronized(m_2.c) { m_2.i.forEach { it(input) } }
        9 -> {
            m_2.a
            Unit
        }
        10 -> {}
        11 -> {}
        12 -> (input as UploadItem).copy(
        state = UploadState.UPLOADING,
        error = null
    )
        13 -> (input as UploadItem).copy(
        state = UploadState.CANCELLED,
        error = "Cancelled"
    )
        // Unlike kind 12, only the state changes, so any earlier error stays on the copy.
        14 -> (input as UploadItem).copy(
        state = UploadState.RETRYING
    )
        15 -> (input as ReelRow).copy(
        state = "retrying"
    )
        16 -> (input as ReelRow).copy(
        state = "checking"
    )
        17 -> (input as ReelRow).copy(
        state = "checking",
        error = "Facebook is still processing \u2013 it will appear on the Page shortly (see Notifications)."
    )
        18 -> {
            val builder = input as og.a_2
            og.a_2.a(builder, "JsonPrimitive", n_2(a6.a_2(13)))
            og.a_2.a(builder, "JsonNull", n_2(a6.a_2(14)))
            og.a_2.a(builder, "JsonLiteral", n_2(a6.a_2(15)))
            og.a_2.a(builder, "JsonObject", n_2(a6.a_2(16)))
            og.a_2.a(builder, "JsonArray", n_2(a6.a_2(17)))
            Unit
        }
        19 -> {
            // The key is written through p_2.a into the builder before the ':' and the value's
            // string form.
            val (key, value) = input as Map.Entry<String, k>
            buildString { p_2.a(key, this); append(':').append(value) }
        }
        20 -> {}
        21 -> input as AppState
        22 -> {
            a3.x_2.c(input as a3.l_2)
            Unit
        }
        23 -> {
            a3.x_2.c(input as a3.l_2)
            Unit
        }
        24 -> {
            z_2.a
            false
        }
        25 -> {}
        26 -> {}
        27 -> {}
        28 -> {
            // f is read before and after d runs, and the rest acts only if d changed it.
            val oldScale = (input as x0_2).f
            ((t1_2.b as Lazy<*>).value as r1.v_2).d(input, t1_2.a, input.g)
            val newScale = input.f
            if (oldScale != newScale) {
                val anim = input.n
                if (anim != null) {
                    // If n.a exceeds the new f, z() runs and n is left untouched.
                    if (anim.a > newScale) {
                        input.z()
                    } else {
                        anim.g = newScale
                        if (anim.b == null) {
                            // Example: e.a(0) = 0.25 and f = 8 give E(6.0) as h.
                            anim.h = tf.a_2.E((1.0 - anim.e.a(0)) * input.f)
                        }
                    }
                } else if (newScale != 0L) {
                    input.C()
                }
            }
            Unit
        }
        else -> {
            (input as Function0<*>).invoke()
            // Any kind outside 0..28 lands here and needs a Function0 argument; its result is
            // discarded.
            Unit
        }
    }
}

/*
 * Runs one of nine actions, chosen by an integer kind, on up to six untyped values that are cast
 * back to their real types only when invoke runs. Kind 0 copies new saveable settings into a
 * holder. Kinds 1 and 2 start work in a coroutine scope through d0_2.v. Kind 3 passes two state
 * holders to k1_2.k. The other kinds hand a message (or null), a work object and a follow-up
 * object to the runner's b method. Each constructor places its values in the slots that the branch
 * for its kind reads.
 */
package app.saveable

import android.app.Activity
import android.content.Context
import androidx.lifecycle.n0_2
import cg.d0_2
import h1.c1_2
import app.compose.o1_2
import app.coroutines2.g0_2
import n.f3_2
import pc.n_2
import app.upload.v_2
import rg.w_2
import app.data.a0_2
import app.data.o0_2
import app.ui6.r1_2
import x0.y0
import app.ui7.k1_2
import app.ui7.l3_2
import app.ui7.m_2
import app.ui7.u0_2
import app.ui7.y_2
import app.ui7.z5_2

/**
 * The layout of the slots is different for each kind. A value in the wrong slot fails with
 * ClassCastException when invoke runs, not when the object is built.
 */
class ActionLambda : () -> Unit {
    /**
     * Kinds 0 to 7 each have their own branch. Any other value, including a negative one, runs the
     * request-sending branch at the end.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Stores runner, account and text in first, second and fourth. Kinds 5 and 6 read those slots
     * as o0_2, ie.d_2 and String.
     */
    constructor(runner: o0_2, account: ie.d_2, text: String, third: Any?, fifth: Any?, sixth: Any?, kind: Int) {
        this.kind = kind
        this.first = runner
        this.second = account
        this.fourth = text
        this.third = third
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Always builds a kind 4 action. The action name goes into fourth and the post id into third,
     * which is where the kind 4 branch reads them.
     */
    constructor(runner: o0_2, action: String, account: ie.d_2, postId: String, state: c1_2<*>, onDone: (Any?) -> Any?) {
        this.kind = 4
        this.first = runner
        this.fourth = action
        this.second = account
        this.third = postId
        this.fifth = state
        this.sixth = onDone
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Only a change in registry identity or in key equality counts as a change.
                val holder = first as c_2
                val saver = second as k
                val registry = third as g_2?
                val key = fourth as String
                val inputs = sixth as Array<Any?>
                var changed = false
                if (holder.j !== registry) {
                    holder.j = registry
                    changed = true
                }
                if (holder.k != key) {
                    holder.k = key
                    changed = true
                }
                // Saver, value and inputs are replaced on every call, so a new value alone never
                // causes re-registration.
                holder.i = saver
                holder.l = fifth
                holder.m = inputs
                val entry = holder.n
                // A new registry or key invalidates the current registration.
                if (entry != null && changed) {
                    (entry as f3_2).H()
                    holder.n = null
                    holder.b()
                }
            }
            // Does nothing if no Activity can be reached from the context. Otherwise it sets
            // loading to true, clears the earlier error, and passes both holders into n0_2, which
            // d0_2.v starts in the scope.
            1 -> {
                val context = first as Context
                val scope = second as cg.b0_2
                val loading = third as c1_2<Any?>
                val error = fourth as c1_2<Any?>
                val account = fifth as ie.d_2
                val onResult = sixth as (Any?) -> Any?
                val activity: Activity? = n_2.D(context)
                if (activity != null) {
                    loading.setValue(true)
                    error.setValue(null)
                    d0_2.v(scope, null, n0_2(account, activity, onResult, error, loading, null, 11), 3)
                }
            }
            // Nothing runs synchronously here. All five values are captured by g0_2, which is
            // started in the scope.
            2 -> {
                val scope = first as cg.b0_2
                val context = second as Context
                val account = third as ie.d_2
                val runner = fourth as o0_2
                val state = fifth as a0_2
                val handle = sixth as c1_2<Any?>
                d0_2.v(scope, null, g0_2(context, account, runner, state, handle, null, 8), 3)
            }
            // The holders from fifth and sixth go to k1_2.k together with a y_2 built from
            // account, sender, state and runner.
            3 -> {
                val account = first as ie.d_2
                val sender = second as w_2
                val state = third as a0_2
                val runner = fourth as o0_2
                k1_2.k(state, fifth as c1_2<Any?>, sixth as c1_2<Any?>, y_2(account, sender, state, runner, 0))
            }
            // Uses the remove message only when the action equals exactly "remove". Any other
            // text, including "Remove", gets the scheduling message.
            4 -> {
                val runner = first as o0_2
                val action = fourth as String
                val account = second as ie.d_2
                val postId = third as String
                val handle = fifth as c1_2<Any?>
                val onDone = sixth as (Any?) -> Any?
                runner.b(
                    if (action == "remove") "Removal started \u2013 it finishes in the background"
                    else "Removed from scheduling",
                    v_2(action, account, postId, handle, null),
                    r1_2(14, action, onDone)
                )
            }
            // This is the only runner branch that passes null as the message.
            5 -> {
                val runner = first as o0_2
                val account = second as ie.d_2
                val key = fourth as String
                val scope = third as cg.b0_2
                val state = fifth as a0_2
                val handle = sixth as c1_2<Any?>
                runner.b(null, u0_2(account, key, null, 9), o1_2(scope, state, account, key, handle, 6))
            }
            6 -> {
                val runner = first as o0_2
                val account = second as ie.d_2
                val text = fourth as String
                val sender = third as w_2
                val handle = fifth as c1_2<Any?>
                val onDone = sixth as () -> Any?
                runner.b("Caption updated on Facebook", z5_2(account, text, sender, handle, null, 0), y0(onDone, 11))
            }
            // The same text holder is read for the blank check and is also passed to both z5_2 and
            // m_2.
            7 -> {
                val text = first as c1_2<Any?>
                val runner = second as o0_2
                val account = third as ie.d_2
                val key = fourth as String
                val sender = fifth as w_2
                val state = sixth as a0_2
                // Nothing is sent for an empty or blank reply.
                if (!zf.l_2.O(text.getValue() as CharSequence)) {
                    runner.b("Reply sent", z5_2(account, key, sender, text, null, 1), m_2(text, state))
                }
            }
            else -> {
                // The three state holders go to je.k, and the handle goes to l3_2.
                val runner = first as o0_2
                val account = second as ie.d_2
                val firstState = third as c1_2<Any?>
                val secondState = fourth as c1_2<Any?>
                val thirdState = fifth as c1_2<Any?>
                val handle = sixth as c1_2<Any?>
                runner.b("Request sent", je.k(account, firstState, secondState, thirdState, null, 6), l3_2(handle, 19))
            }
        }
    }
}

/*
 * Keeps one untyped target and implements several unrelated interfaces. Each method casts target
 * to what it needs: a list, a RecyclerView, an r8.c0_2 layout helper, a job set, a cache holder, a
 * context provider or a fingerprint dialog fragment. Which methods work therefore depends on the
 * target passed at construction. A method whose cast does not match throws ClassCastException.
 * Several methods only compute layout edges or counts from the target.
 */
package app.ui3

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.e0_2
import androidx.recyclerview.widget.RecyclerView
import com.torveren.app.R
import e6.f0_2
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import r8.y0

class AuthChallenger : e0_2, r6.j_2, y0, oa.b_2, u6.d_2, v.p_2, gb.j_2, x7.e_2 {
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Kinds 7 and 13 choose specific targets. Any other kind gets x7.a_2(2).
     */
    constructor(kind: Int) {
        when (kind) {
            7 -> this.target = yg.l_2(xg.c_2.h)
            13 -> this.target = j1.e_2(arrayOfNulls<z.f_2>(16))
            else -> this.target = x7.a_2(2)
        }
    }

    constructor()

    /**
     * Negative positions map to 0 and all others map to -1. In the same way, u returns the target
     * list only for non-negative positions.
     */
    override fun a(position: Long): Int {
        return if (position < 0L) 0 else -1
    }

    /**
     * The callback stub is written into the parcel before proto, and the parcel is sent through
     * netService.c with code 1. Parcel values are read back in the order they were written, so
     * this order has to stay.
     */
    override fun accept(w0: Any?, w1: Any?) {
        val requestPayload = w0 as wb.d_2
        val callback = w1 as ic.h_2
        val localStub = wb.b_2(callback, 1)
        val netService = requestPayload.q() as wb.l_2
        val proto = target as ya.e_2
        val parcel: Parcel = netService.b()
        wb.g_2.a
        parcel.writeStrongBinder(localStub)
        wb.g_2.c(parcel, proto)
        netService.c(parcel, 1)
    }

    fun cancel(cause: CancellationException) {
        val set = target as j1.e_2<*>
        val size = set.k

        // Collect the pending continuations first, then cancel each of them.
        val cancelledJobs = arrayOfNulls<cg.j_2>(size)
        for (i in 0 until size) {
            cancelledJobs[i] = (set.i[i] as z.f_2).b
        }
        for (requestJob in cancelledJobs) {
            requestJob!!.s(cause)
        }
        // If the set is still not empty after every job was cancelled, c0.b_2.c is called with a
        // message about uncancelled requests.
        if (set.k != 0)
            c0.b_2.c("uncancelled requests present")
    }

    override fun c(): Int {
        val rv = target as r8.c0_2
        return rv.n - rv.y()
    }

    /**
     * holder.b(true) and the lookup by holder.j's a both run while holding the store's lock.
     * Returns null when no entry is found.
     */
    fun readEntry(): v9.f_2? {
        val holder = target as cd.p_2
        val store = holder.l as v9.d_2
        val entry: v9.b_2? = synchronized(store) {
            holder.b(true)
            store.g((holder.j as v9.a_2).a)
        }
        return if (entry != null) v9.f_2(entry) else null
    }

    /**
     * The child is cleaned up through RecyclerViews.F and clearAnimation only if it exists.
     * removeViewAt runs in either case.
     */
    fun removeChildAt(index: Int) {
        val recycler = target as RecyclerView
        val child: View? = recycler.getChildAt(index)
        if (child != null) {
            RecyclerViews.F(child)
            child.clearAnimation()
        }
        recycler.removeViewAt(index)
    }

    /**
     * Resumes each pending job with Unit over the range that v8.h_2.p builds from 0 and set.k,
     * then empties the set with g().
     */
    fun cancelAll() {
        val set = target as j1.e_2<*>
        val range = v8.h_2.p(0, set.k)
        for (index in range.i..range.j) {
            val requestJob = (set.i[index] as z.f_2).b
            requestJob.i(Unit)
        }
        set.g()
    }

    /**
     * Top edge minus the decoration inset b.top and the top margin. r mirrors this for the bottom
     * edge, adding the inset and the margin.
     */
    override fun g(v: View): Int {
        val lp = v.layoutParams as r8.d0_2
        return v.top - (v.layoutParams as r8.d0_2).b.top - lp.topMargin
    }

    override fun get(): Any {
        val con = (target as bf.a_2).get() as Context
        val version = ta.k.l
        return ta.k(version, con, "com.google.android.datatransport.events")
    }

    /**
     * Only position 0 is expected. That check is passed to h6.a_2.c, and the result is always 0.
     */
    override fun i(position: Int): Long {
        h6.a_2.c(position == 0)
        return 0L
    }

    override fun n(i: Int): View? {
        val recycler = target as r8.c0_2
        return recycler.t(i)
    }

    override fun p(): Int {
        val li = target as r8.c0_2
        return li.B()
    }

    override fun r(v: View): Int {
        val lp = v.layoutParams as r8.d0_2
        return v.bottom + (v.layoutParams as r8.d0_2).b.bottom + lp.bottomMargin
    }

    /**
     * On API 31 and above, the asynchronous adapter is always built. Below 31 it is built only
     * when a context exists, the API is at least 28 and the tv_screen feature is present. For
     * example, API 29 without the feature falls back to ma.p_2(15).
     */
    @Throws(IOException::class)
    override fun s(config: ad.b0_2): r6.k {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 31) {
            val con = target as Context?
            if (con == null
                || sdkInt < 28
                || !con.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
            ) {
                return ma.p_2(15).s(config)
            }
        }

        // The track type from the format's n feeds both r6.b_2 factories, with second arguments 0
        // and 1.
        val dataType: Int = f0_2.h((config.d as e6.q_2).n)
        h6.a_2.r("DMCodecAdapterFactory", ("Creating an asynchronous MediaCodec adapter for track type " + h6.a0_2.x(dataType)))
        return n9.g_2(12, r6.b_2(dataType, 0), r6.b_2(dataType, 1)).s(config)
    }

    override fun t(newState: Any?) {
        val state = newState as Int
        val frag = target as b0_2
        val handler: Handler = frag.s0
        val resetRunnable = frag.t0
        // The pending reset is removed here and posted again at the end. The reset therefore fires
        // 2000 ms after the latest state change, not the first one.
        handler.removeCallbacks(resetRunnable)
        // The icon changes only for the transitions 0 to 1, 1 to 2, 2 to 1 and 1 to 3. For any
        // other pair, or when there is no context, u0.w keeps the old state for the next
        // comparison.
        if (frag.x0 != null) {
            val oldState = frag.u0.w
            var icon: Drawable? = null
            val con: Context? = frag.o()
            if (con == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.")
            } else if (oldState == 0 && state == 1) {
                icon = con.getDrawable(R.drawable.fingerprint_dialog_fp_icon)
            } else if (oldState == 1 && state == 2) {
                icon = con.getDrawable(R.drawable.fingerprint_dialog_error)
            } else if (oldState == 2 && state == 1) {
                icon = con.getDrawable(R.drawable.fingerprint_dialog_fp_icon)
            } else if (oldState == 1 && state == 3) {
                icon = con.getDrawable(R.drawable.fingerprint_dialog_fp_icon)
            }
            if (icon != null) {
                frag.x0.setImageDrawable(icon)
                // Only the transitions between the normal and the error icon are animated.
                if (
                    oldState == 1 && state == 2
                    || oldState == 2 && state == 1
                ) {
                    z_2.a(icon)
                }
                frag.u0.w = state
            }
        }
        val tv: TextView? = frag.y0
        if (tv != null) {
            // State 2 uses the color v0. Every other state uses w0.
            val color = if (state == 2) frag.v0 else frag.w0
            tv.setTextColor(color)
        }
        handler.postDelayed(resetRunnable, 2000L)
    }

    override fun u(position: Long): List<*> {
        return if (position >= 0L) {
            target as List<*>
        } else {
            Collections.EMPTY_LIST
        }
    }

    override fun x(): Int {
        return 1
    }

    override fun get(i: Int): v.y_2 {
        return target as v.a0_2
    }
}

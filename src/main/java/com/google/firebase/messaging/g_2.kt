/*
 * Runs one of several unrelated actions picked by kind, casting receiver, payload and extra to the
 * types that branch expects. A value that does not match its branch's type throws
 * ClassCastException before any work is done. Kinds 0 through 6 each have their own branch, and
 * any other value takes the last one. Nothing is shared between branches and nothing is returned.
 * Each branch reports its outcome only through the objects it was given, such as a completion or a
 * callback.
 */
package com.google.firebase.messaging

import android.content.Intent
import android.util.Pair
import android.view.SurfaceView

import dd.t1_2

import e6.n0_2

import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor

import jh.r0_2

import k4.c1_2

import m6.o0_2
import m6.u0_2

/** Runnable that runs one of several tasks, chosen by [kind], on the objects it was given. */
class g_2(
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val service = receiver as h_2
                val intent = payload as Intent
                val completion = extra as ic.h_2
                try {
                    // The finally block makes sure completion.a(null) still runs when handleIntent
                    // throws, so anything waiting on the completion is released either way.
                    service.handleIntent(intent)
                } finally {
                    completion.a(null)
                }
            }
            1 -> {
                val config = receiver as c4.b_2
                val callback = payload as t1_2
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null lookup result becomes a RuntimeException, so the catch below handles
                    // it the same way as any other failure.
                    val fontLoader = ch.l_2.W(config.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = fontLoader.b as d5.t_2
                    // The executor is assigned while holding metadataLoader.d, so code that locks
                    // that same object sees a consistent value.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    (fontLoader.b as d5.k).a(d5.n_2(callback, executor))
                } catch (t: Throwable) {
                    // On any failure the callback receives the throwable and the executor is shut
                    // down, because nothing else will be scheduled on it.
                    callback.F(t)
                    executor.shutdown()
                }
            }
            2 -> {
                val call = receiver as h3.r_2
                val callback = payload as jh.g_2
                val response = extra as r0_2
                val realCall = call.k as jh.l_2
                // When realCall.j.l() is true, the caller gets the "Canceled" IOException through
                // n instead of the response through i.
                if (realCall.j.l()) {
                    callback.n(realCall, IOException("Canceled"))
                } else {
                    callback.i(realCall, response)
                }
            }
            3 -> {
                val call = receiver as h3.r_2
                val callback = payload as jh.g_2
                callback.n(call.k as jh.l_2, extra as Throwable)
            }
            4 -> {
                val holder = receiver as be.c_2
                val surfaceView = payload as SurfaceView
                val onAdded = extra as androidx.lifecycle.g0_2
                val rootSurfaceControl = surfaceView.rootSurfaceControl
                // A null root surface control means the view is not attached to a window, so
                // holder.i is left unchanged and onAdded is never run.
                if (rootSurfaceControl != null) {
                    val group = a2.y_2.o()
                    holder.i = group
                    h6.a_2.i(group.add(rootSurfaceControl, k8.d0_2(0)))
                    onAdded.run()
                    e3.b_2.t(rootSurfaceControl, c1_2.e())
                }
            }
            5 -> {
                val player = receiver as o0_2
                val source = payload as lc.d0_2
                val mediaPeriod = extra as t6.z_2?
                val impl = player.c
                val items = source.f()
                val queue = impl.l
                val timeline = impl.o!!
                queue.c = lc.g0_2.l(items)
                if (!items.isEmpty()) {
                    queue.f = items.get(0) as t6.z_2
                    // The not-null assertion means a non-empty item list needs a non-null
                    // mediaPeriod, or the branch throws NullPointerException.
                    queue.g = mediaPeriod!!
                }
                // queue.e is computed only when it is still null, so an earlier value is kept.
                if ((queue.e as t6.z_2?) == null) {
                    queue.e = ad.b0_2.q(timeline, queue.c as lc.g0_2, queue.f as t6.z_2?, queue.b as n0_2?)
                }
                queue.B((timeline as m6.b0_2).D())
            }
            6 -> {
                val listener = receiver as u0_2
                val pair = payload as Pair<*, *>
                val loadEvent = extra as t6.v_2
                listener.j.h.B(pair.first as Int, pair.second as t6.z_2?, loadEvent)
            }
            else -> {
                val host = receiver as r0.g_2
                val callback = payload as r0.e_2
                val onFailed = extra as r0.f_2
                val mode = host.a.startActionMode(r0.m_2(callback), 1)
                host.h = mode
                // A null mode means the action mode did not start, so onFailed.close() runs and
                // host.h stays null.
                if (mode == null) {
                    onFailed.close()
                }
            }
        }
    }
}

// Stand-in (Firebase Sessions is not served here): the shrunk names of Firebase Sessions that
// app/tasks/SuspendTask.kt kinds 7 and 8 read (FirebaseSessions' start, the app-foregrounded
// session update). No file builds them; the stand-in keeps no session and sends nothing.
package de

import kotlin.coroutines.CoroutineContext

/** FirebaseSessions: [a] the app, [b] the sessions settings. */
class o_2(val a: App, val b: Settings) {
    /** The app: [a] its not-deleted check, [j] its lifecycle listeners. */
    class App {
        val j = ArrayList<a7.n_2>()
        fun a() {}
    }

    /** The sessions settings: [a] local and [b] remote sessions switch, [b] (a method) their update. */
    class Settings(val a: Switch, val b: Switch) {
        fun b(continuation: gf.c_2): Any? = Unit
    }

    class Switch(private val enabled: Boolean?) {
        fun a(): Boolean? = enabled
    }
}

/** A session's data: [a] its details. */
class g0_2(val a: Details) {
    /** Details of one session: [a] its id. */
    class Details(val a: String)

    companion object {
        /** copy$default(session, details, …) */
        @JvmStatic
        fun a(session: g0_2, details: Details, unused: Any?, unused2: Any?, mask: Int): g0_2 = g0_2(details)
    }
}

/** The session lifecycle: [e] its store, [b] its session generator, [c] its controller, [h] the current session. */
class b1(val e: Store, val b: Generator, val c: Any?) {
    var h: g0_2? = null

    fun d(session: g0_2): Boolean = false

    class Store {
        fun a(update: z0, continuation: gf.c_2): Any? = Unit
    }

    class Generator {
        fun a(details: g0_2.Details): g0_2.Details = details
    }

    companion object {
        @JvmStatic
        fun a(sessions: b1, sessionId: String, reason: y0, continuation: gf.c_2): Any? = Unit
    }
}

/** Why a session was started. */
enum class y0 { FALLBACK }

/** The session controller: [e] its coroutine context. */
class q0_2(val e: CoroutineContext)

/** The controller's session-changed block. */
class o0_2(val controller: q0_2, val details: g0_2.Details, continuation: gf.c_2?) : rf.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The store update of the app-foregrounded session. */
class z0(val sessions: b1, continuation: gf.c_2?, val kind: Int) : rf.e_2 {
    override fun invoke(data: Any?, continuation: Any?): Any? = data
}

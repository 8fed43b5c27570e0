// Stand-in (Firebase Sessions is not served here): RemoteSettings ([e] its settings cache, [a]
// its time provider, [g] the default cache duration) and SessionConfigs (ge.g_2), which
// app/tasks/SuspendTask.kt kind 10 writes after a settings fetch. The cache keeps nothing.
package ge

class c_2(val a: TimeProvider, val e: Cache) {
    class TimeProvider {
        fun a(): Time = Time(System.currentTimeMillis() / 1000)
    }

    class Time(val c: Long)

    class Cache {
        fun c(configs: g_2, continuation: gf.c_2): Any? = Unit
    }

    companion object {
        @JvmField
        val g: Int = 86400
    }
}

class g_2(val sessionsEnabled: Boolean?, val samplingRate: Double?, val sessionTimeout: Int?, val cacheDuration: Int?, val fetchedAt: Long?)

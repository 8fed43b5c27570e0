// Stand-in (Crashlytics is not served here): the builder of Crashlytics' ProcessDetails. The
// bits of [e] record that pid (1), importance (2) and defaultProcess (4) were set.
package dd

class y0 {
    @JvmField var a: String? = null
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Boolean = false
    @JvmField var e: Byte = 0

    /** build */
    fun a(): c2_2 {
        val name = a
        if (e.toInt() != 7 || name == null) {
            val missing = StringBuilder()
            if (name == null) missing.append(" processName")
            if (e.toInt() and 1 == 0) missing.append(" pid")
            if (e.toInt() and 2 == 0) missing.append(" importance")
            if (e.toInt() and 4 == 0) missing.append(" defaultProcess")
            throw IllegalStateException("Missing required properties:$missing")
        }
        return z0(name, b, c, d)
    }
}

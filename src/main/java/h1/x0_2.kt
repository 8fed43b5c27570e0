package h1

/** Shrunk name of an R8-merged class holding Recomposer.Companion's statics. */
object x0_2 {
    /** removeRunning(info): drops a recomposer's info from the running set a2_2.z. */
    @JvmStatic
    fun b(info: Any?) {
        while (true) {
            val current = a2_2.z.getValue() as n1.b_2
            if (!current.k.containsKey(info)) return
            if (a2_2.z.i(current, current.minus(info))) return
        }
    }
}

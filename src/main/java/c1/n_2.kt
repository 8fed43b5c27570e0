package c1

/**
 * Shrunk name of navigation-compose NavHost's predictive-back suspend lambda: launched with the
 * back gesture's progress, it seeks the transition state to that fraction towards the entry.
 */
class n_2(private val progress: Float, private val state: v.x0_2, private val entry: l8.j_2, completion: Any?) : rf.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = state.B(progress, entry, continuation as gf.c_2)
}

/*
 * Resolves an Executor from the b0_2 container, using an o_2 key that pairs a tc qualifier class
 * with Executor, and wraps it in y0. The kind chosen at construction picks the qualifier, and the
 * companion keeps one shared instance for each kind from 0 to 3.
 */
package app.concurrency

import app.installation.b0_2
import cg.y0
import java.util.concurrent.Executor
import core.e_2
import core.o_2

/** Fabrique un dispatcher adossé à l'exécuteur qualifié choisi selon [kind]. */
class ExecutorFactory(@JvmField val kind: Int) : e_2 {

    /**
     * The lookup result is cast to Executor, so a binding of any other type throws a
     * ClassCastException here.
     */
    override fun c(container: b0_2): Any {
        when (kind) {
            0 -> {
                val executor = container.b(o_2(tc.a_2::class.java, Executor::class.java)) as Executor
                return y0(executor)
            }
            1 -> {
                val executor = container.b(o_2(tc.c_2::class.java, Executor::class.java)) as Executor
                return y0(executor)
            }
            2 -> {
                val executor = container.b(o_2(tc.b_2::class.java, Executor::class.java)) as Executor
                return y0(executor)
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, for example 3 or -1, and resolves the
                // tc.d_2 qualifier.
                val executor = container.b(o_2(tc.d_2::class.java, Executor::class.java)) as Executor
                return y0(executor)
            }
        }
    }

    /**
     * Instances 0 to 3 map in order to the qualifiers a_2, c_2, b_2 and d_2.
     */
    companion object {
        @JvmField
        val first = ExecutorFactory(0)

        @JvmField
        val second = ExecutorFactory(1)

        @JvmField
        val third = ExecutorFactory(2)

        @JvmField
        val fourth = ExecutorFactory(3)
    }
}

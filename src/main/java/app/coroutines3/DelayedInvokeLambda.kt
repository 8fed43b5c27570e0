package app.coroutines3

import m2.g0_2
import m2.k
import m2.l_2
import m2.r_2
import pc.m_2
import x0.v0_2
import z.c2_2

/**
 * Kind 0 handles a single press. Every other kind loops until the coroutine is cancelled.
 */
class DelayedInvokeLambda(
    private val callback: (Any?) -> Any?,
    private val kind: Int
) : suspend (g0_2) -> Unit {

    override suspend fun invoke(scope: g0_2) {
        when (kind) {
            0 -> {
                // Report the position of the first press, then wait for its release.
                val down: r_2 = m_2.h(scope)
                down.a()
                callback(z1.b_2(down.c))
                val up: r_2? = c2_2.i(scope, l_2.Main)
                // When no release arrives, the result is null and nothing more happens.
                up?.a()
            }
            else -> {
                // Forward every pointer event seen in the initial pass.
                while (true) {
                    val event: k = scope.a(l_2.Initial)
                    callback(!v0_2.v(event))
                }
            }
        }
    }
}

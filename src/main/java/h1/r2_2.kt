package h1

import androidx.compose.runtime.ProduceStateScope

/** collectAsState's FlowCollector lambdas (kind 0 in place, kind 1 inside withContext): each value becomes the producer's value. */
class r2_2(private val producer: ProduceStateScope<Any?>, private val kind: Int) : fg.j_2 {
    override fun g(value: Any?, continuation: gf.c_2): Any? {
        producer.value = value
        return Unit
    }
}

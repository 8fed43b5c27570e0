package e1

import androidx.activity.BackEventCompat

/**
 * R8-merged FlowCollector lambda group. Kind 3 is NavHost's predictive-back collector: while more
 * than one entry is on the stack, each back event marks the gesture active and sets its progress.
 */
class k(private val entries: h1.c1_2<Any?>, private val active: h1.c1_2<Any?>, private val progress: h1.g1_2, private val kind: Int) : fg.j_2 {
    override fun g(value: Any?, continuation: gf.c_2): Any? {
        if ((entries.getValue() as List<*>).size > 1) {
            active.setValue(true)
            progress.h((value as BackEventCompat).progress)
        }
        return Unit
    }
}

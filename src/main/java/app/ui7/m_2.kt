package app.ui7

import app.data.ActionGate
import h1.c1_2

/** A sent comment reply's callback (app/saveable/ActionLambda.kt kind 7): the reply field empties and [gate] loads again. */
@Suppress("UNCHECKED_CAST")
class m_2(private val text: c1_2<*>, private val gate: ActionGate) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        (text as c1_2<Any?>).setValue("")
        gate.reload(false)
        return Unit
    }
}

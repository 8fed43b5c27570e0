/*
 * Wraps a suspending sequence block as a lazily run iterator.
 */
package iter

object Iterators {
    fun build(block: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> = iterator(block)
}

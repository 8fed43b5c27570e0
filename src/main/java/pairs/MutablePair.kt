/*
 * Two untyped slots, each null until set and freely reassigned.
 */
package pairs

class MutablePair {
    var first: Any? = null
    var second: Any? = null
}

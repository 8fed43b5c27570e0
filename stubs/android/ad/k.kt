// Stand-in (Firebase Sessions is not served here): a Firebase Sessions subscriber, [a] its
// data-collection switch.
package ad

class k(val a: Subscriber) {
    fun interface Subscriber {
        fun a(): Boolean
    }
}

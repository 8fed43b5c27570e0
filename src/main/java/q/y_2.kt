package q

import h1.privateField

/** Shrunk name of foundation's BringIntoViewRequestPriorityQueue: [i] is its private requests vector. */
class y_2(private val queue: Any) {
    val i: Any get() = queue.privateField("requests")!!
}

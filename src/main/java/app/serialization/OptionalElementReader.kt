/*
 * Wraps a descriptor in s_2 with a callback that records each element check in elementPresent.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import qg.s_2

internal class OptionalElementReader(descriptor: SerialDescriptor) {
    var elementPresent = false
    val reader = s_2(descriptor, ::readIfAbsent)

    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        // Optional elements always give false; only required elements whose descriptor's g() holds
        // count.
        val present = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).g()
        elementPresent = present
        return present
    }
}

/*
 * A b_2 subclass whose l goes to super only when passThrough is set, else to j.
 */
package app.serialization

import ba.h_2
import c6.b_2

internal class PassThroughWriter(
    writer: h_2,
    val passThrough: Boolean,
) : b_2(4, writer) {
    override fun l(value: String) {
        if (passThrough) super.l(value) else j(value)
    }
}

/*
 * Wraps a ColorSpaceHolder's transfer functions with clamping: kind 0 clamps the number to
 * minValue..maxValue and then applies outputFunction, while any other kind applies inputFunction
 * first and clamps its result.
 */
package app.color

import app.gardevel.ui.ComposeUtils
import kotlin.jvm.internal.Lambda

class ColorSpaceFunction(
    val owner: ColorSpaceHolder, val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val v = (p1 as Number).toDouble()
                val l = owner
                l.outputFunction.transform(ComposeUtils.coerceInDouble(v, l.minValue, l.maxValue))
            }

            else -> {
                val num = (p1 as Number).toDouble()
                val l = owner
                ComposeUtils.coerceInDouble(l.inputFunction.transform(num), l.minValue, l.maxValue)
            }
        }
    }
}

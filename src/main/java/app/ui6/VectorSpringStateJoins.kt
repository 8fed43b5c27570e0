@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui6

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDecayAnimationSpec
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.generateDecayAnimationSpec
import java.lang.reflect.Field

/* The animation-core names VectorSpringState.kt (DecayAnimation over VectorizedFloatDecaySpec) uses. */

/** Shrunk name of animation-core's AnimationVector: [a] get, [b] size, [c] newVector, [e] set. */
typealias o_2 = AnimationVector

fun AnimationVector.a(index: Int): Float = get(index)
fun AnimationVector.b(): Int = size
fun AnimationVector.c(): AnimationVector = newVector()
fun AnimationVector.e(index: Int, value: Float) = set(index, value)

/** AnimationVectorsKt, as VectorSpringState names it: [copy]. */
object VectorUtils {
    fun copy(vector: AnimationVector): AnimationVector = vector.copy()
}

/** TwoWayConverter, under the name VectorSpringState gives it: [toVector], [fromVector]. */
typealias ColorRole = TwoWayConverter<Any?, AnimationVector>

val ColorRole.toVector: (Any?) -> AnimationVector get() = convertToVector
val ColorRole.fromVector: (AnimationVector) -> Any? get() = convertFromVector

/** Shrunk name of DecayAnimationSpec over its FloatDecayAnimationSpec [a]. */
class t_2(@JvmField val a: FloatDecayAnimationSpec) : DecayAnimationSpec<Any?> by a.generateDecayAnimationSpec()

/** FloatDecayAnimationSpec's getTargetValue(initialValue, initialVelocity) */
fun FloatDecayAnimationSpec.e(initialValue: Float, initialVelocity: Float): Float = getTargetValue(initialValue, initialVelocity)

/** getDurationNanos, whose initial value R8 dropped (the exponential decay does not read it). */
fun FloatDecayAnimationSpec.c(initialVelocity: Float): Long = getDurationNanos(0f, initialVelocity)

/** getValueFromNanos(playTimeNanos, initialValue, initialVelocity), the play time moved last. */
fun FloatDecayAnimationSpec.g(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float =
    getValueFromNanos(playTimeNanos, initialValue, initialVelocity)

/**
 * animation-core's VectorizedFloatDecaySpec (package-private), whose vectors VectorSpringState
 * writes: the library's own spec, its fields reached through reflection.
 */
class SpringEngine(@JvmField val spring: FloatDecayAnimationSpec) {
    @Suppress("UNCHECKED_CAST")
    private val spec = constructor.newInstance(spring) as VectorizedDecayAnimationSpec<AnimationVector>

    var valueVector: o_2?
        get() = valueField.get(spec) as o_2?
        set(value) = valueField.set(spec, value)

    var velocityVector: o_2?
        get() = velocityField.get(spec) as o_2?
        set(value) = velocityField.set(spec, value)

    var targetVector: o_2?
        get() = targetField.get(spec) as o_2?
        set(value) = targetField.set(spec, value)

    val absVelocityThreshold: Float get() = spec.absVelocityThreshold

    /** getVelocityFromNanos */
    fun velocityAt(playTimeNanos: Long, initialValue: o_2, initialVelocity: o_2): o_2 =
        spec.getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity)

    private companion object {
        val type: Class<*> = Class.forName("androidx.compose.animation.core.VectorizedFloatDecaySpec")
        val constructor = type.getDeclaredConstructor(FloatDecayAnimationSpec::class.java).apply { isAccessible = true }
        val valueField = field("valueVector")
        val velocityField = field("velocityVector")
        val targetField = field("targetVector")

        fun field(name: String): Field = type.getDeclaredField(name).apply { isAccessible = true }
    }
}

/**
 * Shrunk name of animation-core's Animation: [a] isInfinite, [b] getValueFromNanos, [c]
 * durationNanos, [d] typeConverter, [e] targetValue, [f] getVelocityVectorFromNanos, [g]
 * isFinishedFromNanos (its default).
 */
interface e_2 {
    fun a(): Boolean
    fun b(playTime: Long): Any?
    fun c(): Long
    fun d(): ColorRole
    fun e(): Any?
    fun f(playTime: Long): o_2
    fun g(playTime: Long): Boolean = playTime >= c()
}

/*
 * Precomputes a per-component spring animation from a start value and an initial velocity vector.
 * Construction derives three things: the target value, a duration equal to the longest
 * per-component time from spring.c, and an end velocity clamped to the velocity threshold. Until
 * g(playTime) is true, b and f compute value and velocity per component for a play time. After
 * that they return the stored target value and end velocity.
 */
package app.ui6

import app.ui6.e_2
import app.ui6.o_2
import app.ui6.t_2

class VectorSpringState(spec: t_2, val typeConverter: ColorRole, val initialValue: Any?, initialVelocityVector: o_2) : e_2 {
    val spring: SpringEngine = SpringEngine(spec.a)
    val startVal: o_2 = typeConverter.toVector.invoke(initialValue) as o_2
    /**
     * endVal is a copy of the initial velocity, and b and f pass it as the velocity argument.
     */
    val endVal: o_2 = VectorUtils.copy(initialVelocityVector)
    val targetValue: Any?
    val durationNanos: Long
    val endVelocity: o_2

    init {
        val convertFromVector = typeConverter.fromVector
        // Scratch vectors are created from startVal.c() only when the engine does not already hold
        // one, so an existing vector is reused and overwritten.
        if (spring.targetVector == null) {
            spring.targetVector = startVal.c()
        }
        val targetVector = spring.targetVector
            ?: throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
        val targetSize = targetVector.b()
        for (i in 0 until targetSize) {
            val vector = spring.targetVector
                ?: throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
            // Each target component comes from spring.e, using the matching start and velocity
            // components.
            vector.e(i, spring.spring.e(startVal.a(i), initialVelocityVector.a(i)))
        }
        val finalTarget = spring.targetVector
            ?: throw UninitializedPropertyAccessException("lateinit property targetVector has not been initialized")
        targetValue = convertFromVector.invoke(finalTarget)
        if (spring.velocityVector == null) {
            spring.velocityVector = startVal.c()
        }
        val velocityVector = spring.velocityVector
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        val velocitySize = velocityVector.b()
        var duration = 0L
        for (i in 0 until velocitySize) {
            // The duration is the largest value over all components, and it is 0 when the vector
            // has no components.
            duration = Math.max(duration, spring.spring.c(initialVelocityVector.a(i)))
        }
        durationNanos = duration
        endVelocity = VectorUtils.copy(spring.velocityAt(durationNanos, startVal, initialVelocityVector))
        val endSize = endVelocity.b()
        for (i in 0 until endSize) {
            val threshold = spring.absVelocityThreshold
            // Each component is clamped to plus or minus absVelocityThreshold; for example, with a
            // threshold of 5 a component of -8 becomes -5.
            endVelocity.e(i, endVelocity.a(i).coerceIn(-threshold, threshold))
        }
    }

    override fun a(): Boolean {
        return false
    }

    override fun b(playTime: Long): Any? {
        if (!g(playTime)) {
            val convertFromVector = typeConverter.fromVector
            val engine = spring
            val current = engine.valueVector
            val start = startVal
            if (current == null) {
                engine.valueVector = start.c()
            }
            val valueVector = engine.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            val size = valueVector.b()
            for (i in 0 until size) {
                val vector = engine.valueVector
                    ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
                // Each component comes from spring.g, using the start component, the velocity
                // component and the play time, and is written into the shared valueVector.
                vector.e(i, engine.spring.g(start.a(i), endVal.a(i), playTime))
            }
            val result = engine.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            return convertFromVector.invoke(result)
        }
        return targetValue
    }

    override fun c(): Long {
        return durationNanos
    }

    override fun d(): ColorRole {
        return typeConverter
    }

    override fun e(): Any? {
        return targetValue
    }

    /**
     * Before the end, velocityAt is computed fresh for each call; after it, the same clamped
     * endVelocity object is returned.
     */
    override fun f(playTime: Long): o_2 {
        if (!g(playTime)) {
            return spring.velocityAt(playTime, startVal, endVal)
        }
        return endVelocity
    }
}

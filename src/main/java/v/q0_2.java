package v;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * Shrunk name of SeekableTransitionState.SeekingAnimationState (internal to Compose animation):
 * [a] progressNanos, [b] animationSpec, [c] isComplete, [d] value, [e] start, [f] initialVelocity,
 * [g] durationNanos, [h] animationSpecDuration.
 */
public final class q0_2 {
    public long a;
    public Spec b;
    public boolean c;
    public float d;
    public final Vector e = new Vector(new AnimationVector1D(0f));
    public AnimationVector1D f;
    public long g;
    public long h;

    /** A VectorizedAnimationSpec: [v] is getVelocityFromNanos. */
    public static final class Spec {
        public final VectorizedAnimationSpec<AnimationVector1D> spec;

        public Spec(VectorizedAnimationSpec<AnimationVector1D> spec) {
            this.spec = spec;
        }

        public AnimationVector1D v(long playTimeNanos, Vector initialValue, AnimationVector1D targetValue,
                AnimationVector1D initialVelocity) {
            return spec.getVelocityFromNanos(playTimeNanos, initialValue.vector, targetValue, initialVelocity);
        }
    }

    /** An AnimationVector1D: [a] gets and [e] sets its value. */
    public static final class Vector {
        public final AnimationVector1D vector;

        public Vector(AnimationVector1D vector) {
            this.vector = vector;
        }

        public float a(int index) {
            return vector.get$animation_core(index);
        }

        public void e(int index, float value) {
            vector.set$animation_core(index, value);
        }
    }
}

/*
 * Wraps a Compose Transition and hands target updates and play-time seeks straight to it.
 */
package v;

import androidx.compose.animation.core.Transition;

/** Shrunk name of Compose animation's Transition. */
public final class p1_2 {
    public final Transition<Object> transition;

    public p1_2(Transition<Object> transition) {
        this.transition = transition;
    }

    /** updateTarget */
    public void p(Object target) {
        // The suffix is Kotlin's mangled name for this module-internal member, the only name Java
        // can call it by.
        transition.updateTarget$animation_core(target);
    }

    /** setPlayTimeNanos */
    public void n(long nanos) {
        transition.setPlayTimeNanos(nanos);
    }
}

package gf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Shrunk name of kotlin.coroutines.Continuation: [i] is resumeWith, [f] getContext. A real
 * continuation is wrapped by {@link #wrap} where it crosses into decompiled code.
 */
public interface c_2 extends Continuation<Object> {
    /** resumeWith */
    default void i(Object result) {
        resumeWith(result);
    }

    /** getContext */
    default CoroutineContext f() {
        return getContext();
    }

    @SuppressWarnings("unchecked")
    static c_2 wrap(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new c_2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}

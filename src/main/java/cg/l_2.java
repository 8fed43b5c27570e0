/*
 * Subclasses kotlinx.coroutines' CancellableContinuationImpl so it can be handed around as a
 * gf.c_2, with each short-named method forwarding to the matching base method.
 */
package cg;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Shrunk name of kotlinx.coroutines' CancellableContinuationImpl (suspendCancellableCoroutine
 * inlined); R8 swapped the constructor's arguments.
 */
public class l_2 extends CancellableContinuationImpl<Object> implements gf.c_2 {
    @SuppressWarnings("unchecked")
    public l_2(int resumeMode, Continuation<?> delegate) {
        // The base constructor wants (delegate, resumeMode), so the two arguments are swapped back
        // here; callers pass the resume mode first.
        super((Continuation<Object>) delegate, resumeMode);
    }

    /** initCancellability */
    public final void t() {
        initCancellability();
    }

    /** getResult */
    public final Object r() {
        return getResult();
    }

    /** invokeOnCancellation */
    @SuppressWarnings("unchecked")
    public final void v(Function1<?, ?> handler) {
        // The unchecked cast accepts any Function1 as the cancellation handler, which receives the
        // cancellation cause.
        invokeOnCancellation((Function1<? super Throwable, kotlin.Unit>) handler);
    }

    /** cancel(cause) */
    public final boolean s(Throwable cause) {
        return cancel(cause);
    }

    /** isActive */
    public final boolean y() {
        return isActive();
    }
}

package jf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda: [l] is invokeSuspend, [j] is
 * create with its arguments swapped. The completion that the library hands to create is wrapped as
 * a gf.c_2, a scope as a cg.b0_2.
 */
public abstract class i_2 extends SuspendLambda implements gf.c_2 {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** invokeSuspend */
    public abstract Object l(Object result);

    /** create(value, completion) */
    public gf.c_2 j(gf.c_2 completion, Object value) {
        return gf.c_2.wrap(super.create(value, completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A scope reaches decompiled code as a cg.b0_2.
        Object received = value instanceof CoroutineScope ? cg.b0_2.wrap((CoroutineScope) value) : value;
        return (Continuation<Unit>) (Continuation<?>) j(gf.c_2.wrap(completion), received);
    }
}

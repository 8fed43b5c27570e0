package app.nav;

import app.tasks.SuspendBlock;

/**
 * Saves the resume point (label), the pending local (L$0) and the last result between calls into
 * SuspendBlock.run.
 */
public final class SuspendCallContinuation extends jf.c_2 {
    public PendingState L$0;
    public Object result;
    public int label;
    public final SuspendBlock this$0;

    public SuspendCallContinuation(SuspendBlock suspendBlock, gf.c_2 continuation) {
        super(continuation);
        this.this$0 = suspendBlock;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Flag the continuation as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters run with this object as the continuation, and the first argument is
        // always null on this path.
        return this.this$0.run(null, this);
    }
}

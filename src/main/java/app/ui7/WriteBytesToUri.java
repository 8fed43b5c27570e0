/*
 * Writes a byte array to a content URI through the context's ContentResolver. It reports the
 * outcome as a value wrapped in cf.n_2 instead of throwing it. invoke gets a fresh instance from j
 * for the given continuation and scope, then runs l on it with Unit. l opens an output stream for
 * the target, writes all bytes and closes the stream. Success yields Unit, a null stream yields
 * null, and any Throwable inside the try becomes a Kotlin Result failure. Both kinds take the same
 * steps.
 */
package app.ui7;

import android.content.Context;
import android.net.Uri;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WriteBytesToUri extends jf.i_2 implements Function2<Object, Object, Object> {
    /**
     * Set by j on each new instance. l does not read it.
     */
    public Object scope;
    public final int kind;
    public final Context context;
    public final Uri target;
    public final byte[] data;

    /**
     * j passes on this instance's context, target and the same byte array reference, so changes to
     * that array before l runs reach the written output.
     */
    public WriteBytesToUri(Context context, Uri target, byte[] data, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (this.kind) {
            case 0:
                // The instance that runs l is always the new one j returns, bound to the given
                // continuation, not this instance.
                return ((WriteBytesToUri) this.j(continuation, coroutineScope)).l(Unit.INSTANCE);
            default:
                return ((WriteBytesToUri) this.j(continuation, coroutineScope)).l(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation j(Continuation continuation, Object scope) {
        switch (this.kind) {
            case 0: {
                WriteBytesToUri task = new WriteBytesToUri(this.context, this.target, this.data, continuation, 0);
                task.scope = scope;
                return task;
            }
            default: {
                WriteBytesToUri task = new WriteBytesToUri(this.context, this.target, this.data, continuation, 1);
                task.scope = scope;
                return task;
            }
        }
    }

    @Override
    public final Object l(Object result) {
        Object outcome;
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        byte[] bytes = this.data;
        Uri uri = this.target;
        Context context = this.context;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows if the value this body resumed with is a failure. That
                // happens before the try block, so such a failure escapes instead of being
                // wrapped.
                ResultKt.throwOnFailure(result);
                try {
                    // A null stream from openOutputStream is reported as a null outcome, not a
                    // failure. An exception from opening, for example FileNotFoundException, is
                    // caught below and becomes a failure.
                    OutputStream stream = context.getContentResolver().openOutputStream(uri);
                    if (stream != null) {
                        try {
                            stream.write(bytes);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                f6.d_2.h(stream, error);
                                throw rethrown;
                            }
                        }
                        // close() runs only after write returns. If close throws, the outer catch
                        // still turns that into a failure.
                        stream.close();
                        outcome = unit;
                    } else {
                        outcome = null;
                    }
                } catch (Throwable failure) {
                    // createFailure wraps the Throwable so the caller gets it as a value rather
                    // than as a thrown exception.
                    outcome = ResultKt.createFailure(failure);
                }
                // Callers must tell three outcomes apart: Unit for written, null for no stream,
                // and a failure value.
                return new cf.n_2(outcome);
            default:
                // Same steps as kind 0, with the same three possible outcomes.
                ResultKt.throwOnFailure(result);
                try {
                    OutputStream stream = context.getContentResolver().openOutputStream(uri);
                    if (stream != null) {
                        try {
                            stream.write(bytes);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                f6.d_2.h(stream, error);
                                throw rethrown;
                            }
                        }
                        stream.close();
                        outcome = unit;
                    } else {
                        outcome = null;
                    }
                } catch (Throwable failure) {
                    outcome = ResultKt.createFailure(failure);
                }
                return new cf.n_2(outcome);
        }
    }
}

/*
 * Two-argument coroutine body that fetches bytes through the container's API caller. Variant 0
 * fetches the stored string as a path, and any other variant fetches the export endpoint with the
 * stored string as its type value. invoke makes a fresh copy through j and then runs l on that
 * copy.
 */
package app.ui7;

import app.screen.AppContainer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ExportRequestCoroutine extends jf.i_2 implements rf.e_2 {
    public final int variant;
    public final AppContainer state;
    public final String type;

    public ExportRequestCoroutine(AppContainer appContainer, String str, gf.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.state = appContainer;
        this.type = str;
    }

    @Override
    public final gf.c_2 j(gf.c_2 continuation, Object obj) {
        // Each call builds a new instance bound to the given continuation, and any non-zero
        // variant becomes 1, which l treats the same way.
        switch (this.variant) {
            case 0:
                return new ExportRequestCoroutine(this.state, this.type, continuation, 0);
            default:
                return new ExportRequestCoroutine(this.state, this.type, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        gf.c_2 continuation = (gf.c_2) obj2;
        switch (i) {
            case 0:
                // l runs on the fresh copy from j, not on this instance, with Unit as the incoming
                // result.
                return ((ExportRequestCoroutine) j(continuation, coroutineScope)).l(Unit.INSTANCE);
            default:
                return ((ExportRequestCoroutine) j(continuation, coroutineScope)).l(Unit.INSTANCE);
        }
    }

    @Override
    public final Object l(Object obj) {
        int i = this.variant;
        String postfix = this.type;
        AppContainer state = this.state;
        switch (i) {
            case 0:
                // throwOnFailure runs first in both branches, so a failed incoming result is
                // raised before any fetch starts.
                cf.a_2.throwOnFailure(obj);
                return state.getApiCaller().fetchBytes(postfix);
            default:
                cf.a_2.throwOnFailure(obj);
                // With type "csv" this requests "api/export?type=csv", and the value is appended
                // as it is.
                return state.getApiCaller().fetchBytes("api/export?type=" + postfix);
        }
    }
}

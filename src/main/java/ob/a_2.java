package ob;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Shrunk name of an R8-merged static holder; [B] is kotlin.coroutines.intrinsics' intercepted. */
public final class a_2 {
    private a_2() {
    }

    /** intercepted */
    public static Continuation<Object> B(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}

package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Shrunk name of Compose's ComposableLambdaKt. */
public final class e_2 {
    private e_2() {
    }

    /**
     * rememberComposableLambda(key, tracked = true, block, composer, 0); R8 dropped tracked and
     * $changed. The block receives its composer through ComposerCrossing; a block that is
     * already a ComposableLambda is used as it is.
     */
    public static ComposableLambda e(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposerCrossing.of(block), composer, 0);
    }
}

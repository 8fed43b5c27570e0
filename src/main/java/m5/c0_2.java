package m5;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** R8 outline: the compound key hash step of a layout node's setters. */
public final class c0_2 {
    private c0_2() {
    }

    /** Remembers hash, then applies setHash with it to the current node. */
    public static void u(int hash, Composer composer, int value, Function2 setHash) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setHash);
    }

    /** One step of a generated hashCode: (Integer.hashCode(value) + acc) * factor. */
    public static int b(int value, int acc, int factor) {
        return (Integer.hashCode(value) + acc) * factor;
    }
}

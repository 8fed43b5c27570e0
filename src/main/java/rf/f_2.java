package rf;

import kotlin.jvm.functions.Function3;

/** Shrunk name of kotlin.jvm.functions.Function3: R8 renamed invoke to [b]. */
public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object b(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return b(first, second, third);
    }
}

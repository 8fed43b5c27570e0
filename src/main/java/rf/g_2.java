package rf;

import kotlin.jvm.functions.Function4;

/** Shrunk name of kotlin.jvm.functions.Function4: R8 renamed invoke to [h]. */
public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    Object h(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return h(first, second, third, fourth);
    }
}

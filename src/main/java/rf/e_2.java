package rf;

import kotlin.jvm.functions.Function2;

/** Shrunk name of kotlin.jvm.functions.Function2; a real function is wrapped by {@link #wrap} where it arrives. */
public interface e_2 extends Function2<Object, Object, Object> {
    @SuppressWarnings("unchecked")
    static e_2 wrap(Function2<?, ?, ?> function) {
        if (function == null || function instanceof e_2) {
            return (e_2) function;
        }
        Function2<Object, Object, Object> real = (Function2<Object, Object, Object>) function;
        return real::invoke;
    }
}

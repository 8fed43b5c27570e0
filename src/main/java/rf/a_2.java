package rf;

import kotlin.jvm.functions.Function0;

/** Shrunk name of kotlin.jvm.functions.Function0; a real function is wrapped by {@link #wrap} where it arrives. */
public interface a_2 extends Function0<Object> {
    @SuppressWarnings("unchecked")
    static a_2 wrap(Function0<?> function) {
        if (function == null || function instanceof a_2) {
            return (a_2) function;
        }
        Function0<Object> real = (Function0<Object>) function;
        return real::invoke;
    }
}

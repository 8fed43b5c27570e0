package rf;

import kotlin.jvm.functions.Function1;

/** Shrunk name of kotlin.jvm.functions.Function1; a real function is wrapped by {@link #wrap} where it arrives. */
public interface c_2 extends Function1<Object, Object> {
    @SuppressWarnings("unchecked")
    static c_2 wrap(Function1<?, ?> function) {
        if (function == null || function instanceof c_2) {
            return (c_2) function;
        }
        Function1<Object, Object> real = (Function1<Object, Object>) function;
        return real::invoke;
    }
}

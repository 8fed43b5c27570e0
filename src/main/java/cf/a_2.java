package cf;

import kotlin.ResultKt;

/** Shrunk name of kotlin.ResultKt: [e] is throwOnFailure, [b] createFailure. */
public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure: a failed result (the library's or an m_2) throws its exception. */
    public static void e(Object result) {
        if (result instanceof m_2) {
            throw sneaky(((m_2) result).a);
        }
        ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure under its own name. */
    public static void throwOnFailure(Object result) {
        e(result);
    }

    /** createFailure: the failed result that runCatching keeps, tested with {@code is m_2}. */
    public static Object b(Throwable exception) {
        return new m_2(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}

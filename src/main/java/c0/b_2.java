package c0;

/** Shrunk name of foundation's internal InlineClassHelperKt: the throw helpers. */
public final class b_2 {
    private b_2() {
    }

    /** throwIllegalArgumentException(message) */
    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalStateException(message) */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}

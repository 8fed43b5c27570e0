package e0;

/** Shrunk name of foundation-layout's internal InlineClassHelperKt: the throw helper. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException(message) */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}

package vector;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Reaches MutableVector's published constructor and content array, which Kotlin callers outside
 * Compose can't.
 */
public final class VectorContent {
    private VectorContent() {
    }

    static <T> MutableVector<T> wrap(T[] content) {
        return new MutableVector<>(content, 0);
    }

    public static <T> T[] content(MutableVector<T> vector) {
        return vector.content;
    }
}

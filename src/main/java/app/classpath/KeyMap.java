package app.classpath;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;

import kotlin.ranges.IntRange;

/**
 * foundation's NearestRangeKeyIndexMap (internal to Kotlin callers): the keys of the items in and
 * near {@code range} of {@code content}, a LazyLayoutIntervalContent.
 */
public final class KeyMap {
    private final NearestRangeKeyIndexMap map;

    public KeyMap(IntRange range, Object content) {
        map = new NearestRangeKeyIndexMap(range, (LazyLayoutIntervalContent<?>) content);
    }

    /** getKey(index), or null outside the range. */
    public Object keyAt(int index) {
        return map.getKey(index);
    }

    /** getIndex(key), or -1. */
    public int indexOf(Object key) {
        return map.getIndex(key);
    }
}

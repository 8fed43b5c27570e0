/*
 * Orders two strings with k2.c_2.m; both arguments are cast to String, so any other type throws
 * ClassCastException.
 */
package app.data;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return k2.c_2.m((String) obj, (String) obj2);
    }
}

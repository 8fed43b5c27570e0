/*
 * Makes all ClassIdentity instances equal and hash alike; null and any other type compare unequal.
 */
package app.model;

import java.util.Arrays;

public final class ClassIdentity implements fb.b_2 {
    public final boolean equals(Object obj) {
        return obj instanceof app.model.ClassIdentity;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{app.model.ClassIdentity.class});
    }
}

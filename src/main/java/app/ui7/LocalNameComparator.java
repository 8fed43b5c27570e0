/*
 * Orders JSON objects by their "local" string, passing both strings to k2.c_2.compareValues.
 */
package app.ui7;

import ch.JsonKt;
import java.util.Comparator;
import kotlinx.serialization.json.JsonObject;

public final class LocalNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        JsonObject jsonObject = (JsonObject) obj;
        String string = JsonKt.getString(jsonObject, "local");
        // A missing or null "local" becomes the empty string, so the comparison never receives
        // null.
        if (string == null) {
            string = "";
        }
        JsonObject other = (JsonObject) obj2;
        String string2 = JsonKt.getString(other, "local");
        if (string2 == null) {
            string2 = "";
        }
        return k2.c_2.compareValues(string, string2);
    }
}

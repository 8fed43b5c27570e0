/*
 * Checkbox handler for one JSON item. A checked value adds the item's id to selectedIds, an
 * unchecked one removes it, and either way the submitting state is then reset to null. Both
 * variants run the same steps.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import app.util.JsonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

public final class SelectionToggleLambda implements Function1 {
    public final int variant;
    public final r1.q_2 selectedIds;
    public final JsonObject item;
    public final MutableState submitting;

    public SelectionToggleLambda(r1.q_2 selectedIds, JsonObject item, MutableState submitting, int variant) {
        this.variant = variant;
        this.selectedIds = selectedIds;
        this.item = item;
        this.submitting = submitting;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; unboxing a null here throws
        // NullPointerException.
        boolean checked = (Boolean) obj;
        switch (variant) {
            case 0:
                if (checked) {
                    String str = JsonKt.jsonString(item, "id");
                    // When jsonString yields null, the empty string is added instead, and the
                    // remove branch uses the same fallback, so adding and removing stay matched
                    // for an item without an id.
                    selectedIds.add(str == null ? "" : str);
                } else {
                    String str2 = JsonKt.jsonString(item, "id");
                    selectedIds.remove(str2 == null ? "" : str2);
                }
                // Clearing submitting happens after the selection change, for checked and
                // unchecked input alike.
                submitting.setValue(null);
                break;
            default:
                if (checked) {
                    String str3 = JsonKt.jsonString(item, "id");
                    selectedIds.add(str3 == null ? "" : str3);
                } else {
                    String str4 = JsonKt.jsonString(item, "id");
                    selectedIds.remove(str4 == null ? "" : str4);
                }
                submitting.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}

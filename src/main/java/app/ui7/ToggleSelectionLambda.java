package app.ui7;

import app.util.JsonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Checkbox handler that adds the item's id to selectedIds or removes it. Unlike
 * SelectionToggleLambda, it touches no other state.
 */
public final class ToggleSelectionLambda implements Function1 {
    public final int variant;
    public final r1.q_2 selectedIds;
    public final rg.w_2 item;

    public ToggleSelectionLambda(r1.q_2 selectedIds, rg.w_2 item, int variant) {
        this.variant = variant;
        this.selectedIds = selectedIds;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean checked = (Boolean) obj;
        switch (variant) {
            case 0:
                // A missing id maps to the same empty key for add and remove, so the two branches
                // stay symmetric.
                if (checked) {
                    String str = JsonKt.jsonString(item, "id");
                    selectedIds.add(str == null ? "" : str);
                } else {
                    String str2 = JsonKt.jsonString(item, "id");
                    selectedIds.remove(str2 == null ? "" : str2);
                }
                return Unit.INSTANCE;
            // Same as variant 0. The variant only sets the two instances apart.
            default:
                if (checked) {
                    String str3 = JsonKt.jsonString(item, "id");
                    selectedIds.add(str3 == null ? "" : str3);
                } else {
                    String str4 = JsonKt.jsonString(item, "id");
                    selectedIds.remove(str4 == null ? "" : str4);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Serves two roles chosen by constructor. One is a checkbox handler built from selectedIds, item
 * and variant, whose invoke(Object) adds or removes the item's id. The other is a click handler
 * built from index, callback and arguments, whose invoke() passes an id string to the callback.
 * Each constructor leaves the other role's fields null or 0, so an instance works only through the
 * invoke that matches how it was built.
 */
package app.ui7;

import app.nav.ComposeHelpers;
import app.util.JsonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

/**
 * Checkbox handler that adds the item's id to selectedIds or removes it. Unlike
 * SelectionToggleLambda, it touches no other state.
 * Built with (index, callback, arguments), it is instead a click handler that hands the
 * arguments' id, or a route made from it, to the callback.
 */
public final class ToggleSelectionLambda implements Function1, Function0 {
    public final int variant;
    public final r1.q_2 selectedIds;
    public final JsonObject item;
    public final int index;
    public final Function1 callback;
    public final JsonObject arguments;

    public ToggleSelectionLambda(r1.q_2 selectedIds, JsonObject item, int variant) {
        this.variant = variant;
        this.selectedIds = selectedIds;
        this.item = item;
        this.index = 0;
        this.callback = null;
        this.arguments = null;
    }

    public ToggleSelectionLambda(int idx, Function1 callback, JsonObject arguments) {
        index = idx;
        this.callback = callback;
        this.arguments = arguments;
        // variant is fixed at 0 here; invoke() switches on index and does not read variant.
        this.variant = 0;
        this.selectedIds = null;
        this.item = null;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing; both variants run the same
        // add-or-remove steps, with a missing id treated as the empty string.
        boolean checked = (Boolean) obj;
        switch (variant) {
            case 0:
                if (checked) {
                    String str = JsonKt.jsonString(item, "id");
                    selectedIds.add(str == null ? "" : str);
                } else {
                    String str2 = JsonKt.jsonString(item, "id");
                    selectedIds.remove(str2 == null ? "" : str2);
                }
                return Unit.INSTANCE;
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

    @Override
    public final Object invoke() {
        // index picks the form of the string: 0 wraps the id with ComposeHelpers.pageUrl, 5 builds
        // "post/" plus the percent-encoded id, and 1 to 4 and any other index pass the bare id.
        int i = index;
        String id = null;
        switch (i) {
            case 0: {
                // The id is read with optString here, not jsonString as in the checkbox path, and
                // a null result becomes the empty string before any wrapping.
                id = JsonKt.optString(arguments, "id");
                String pageUrl = ComposeHelpers.pageUrl(id != null ? id : "");
                callback.invoke(pageUrl);
                break;
            }
            case 1: {
                id = JsonKt.optString(arguments, "id");
                String pathId = id != null ? id : "";
                callback.invoke(pathId);
                break;
            }
            case 2: {
                id = JsonKt.optString(arguments, "id");
                String pathId = (id != null ? id : "");
                callback.invoke(pathId);
                break;
            }
            case 3: {
                id = JsonKt.optString(arguments, "id");
                String pathId = (id != null ? id : "");
                callback.invoke(pathId);
                break;
            }
            case 4: {
                id = JsonKt.optString(arguments, "id");
                String value = (id != null ? id : "");
                callback.invoke(value);
                break;
            }
            case 5: {
                id = JsonKt.optString(arguments, "id");
                // Only this branch adds a prefix and encodes: the route is "post/" followed by
                // ComposeHelpers.percentEncode applied to the id.
                String postId = "post/" + ComposeHelpers.percentEncode(id != null ? id : "");
                callback.invoke(postId);
                break;
            }
            default: {
                id = JsonKt.optString(arguments, "id");
                String pageUrl2 = (id != null ? id : "");
                callback.invoke(pageUrl2);
            }
        }

        // Every branch calls the callback exactly once before Unit is returned.
        return Unit.INSTANCE;
    }
}

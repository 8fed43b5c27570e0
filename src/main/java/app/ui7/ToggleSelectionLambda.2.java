package app.ui7;

import app.json.JsonKt;
import app.nav.ComposeHelpers;
import cf.Unit;
import rf.Function0;
import rf.Function1;
import rg.JsonObject;

public final class ToggleSelectionLambda implements Function0 {
    public final int index;
    public final Function1 callback;
    public final JsonObject arguments;

    public ToggleSelectionLambda(int idx, Function1 callback, JsonObject arguments) {
        index = idx;
        this.callback = callback;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke() {
        int i = index;
        String id = null;
        switch (i) {
            case 0: {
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
                // For example, id "42" gives "post/42".
                String postId = "post/" + ComposeHelpers.percentEncode(id != null ? id : "");
                callback.invoke(postId);
                break;
            }
            // Index 6 and any value outside 0 to 5 reach here.
            default: {
                id = JsonKt.optString(arguments, "id");
                String pageUrl2 = (id != null ? id : "");
                callback.invoke(pageUrl2);
            }
        }

        return Unit.INSTANCE;
    }
}

/*
 * Writes a value into a shared c1_2 state when invoked. Variants 0 and 1 store a prefixed string
 * built from the id in args, and every other variant stores the JsonObject itself.
 */
package app.ui7;

import app.json.JsonKt;
import cf.b0_2;
import h1.c1_2;
import rf.a_2;
import kotlinx.serialization.json.JsonObject;

public final class UnlinkAction implements a_2 {
    public final int variant;
    public final JsonObject args;
    public final c1_2 state;

    public UnlinkAction(JsonObject jsonObject, c1_2 mutableState, int variant) {
        this.variant = variant;
        this.args = jsonObject;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String id = JsonKt.getString(this.args, "id");
                // A missing id gives just "unlink:", and an id of "42" gives "unlink:42".
                this.state.setValue("unlink:".concat(id != null ? id : ""));
                break;
            }
            case 1: {
                String id = JsonKt.getString(this.args, "id");
                this.state.setValue("fbunlink:".concat(id != null ? id : ""));
                break;
            }
            case 2:
                // Cases 2 to 6 and the default are identical, so code reading state must accept
                // either a String or a JsonObject.
                this.state.setValue(this.args);
                break;
            case 3:
                this.state.setValue(this.args);
                break;
            case 4:
                this.state.setValue(this.args);
                break;
            case 5:
                this.state.setValue(this.args);
                break;
            case 6:
                this.state.setValue(this.args);
                break;
            default:
                this.state.setValue(this.args);
                break;
        }
        return b0_2.a;
    }
}

/*
 * Packs three different composable calls into one class, and the constructor that is used fixes
 * kind. first and second are typed Object, and invoke casts them back according to kind. A label
 * and an onClick go to AddTimeButton, a Modifier and a Function0 go to v0_2.e, and an o3.j_2 and a
 * p1_2 go to v0_2.g.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import x0.p1_2;
import x0.v0_2;

public final class LambdaKindB implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int changed;

    /**
     * Sets kind 0, stores the label in first and onClick in second; changed here is forwarded as
     * the last AddTimeButton argument rather than merged into the flags.
     */
    public LambdaKindB(String label, boolean flag, Function1 onClick, int i, int changed) {
        this.kind = 0;
        this.first = label;
        this.flag = flag;
        this.second = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                Function1 function1 = (Function1) this.second;
                h1.t_2 composer = (h1.t_2) obj;
                ((Number) obj2).intValue();
                // Kind 0 always uses the constant 385 for the flags, whatever changed holds.
                int flags = h1.c_2.C(385);
                PostingTimesKt.AddTimeButton(str, this.flag, function1, composer, flags, this.changed);
                break;
            case 1:
                // These casts match only what the kind 1 constructor stored. If another
                // constructor's objects reached this branch, invoke would throw
                // ClassCastException.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                Function0 function0 = (Function0) this.second;
                h1.t_2 composer2 = (h1.t_2) obj;
                ((Number) obj2).intValue();
                int flags2 = h1.c_2.C(this.changed | 1);
                v0_2.e(modifier, function0, this.flag, composer2, flags2);
                break;
            default:
                // The default branch serves kind 2 and expects the o3.j_2 and p1_2 pair set by the
                // third constructor.
                o3.j_2 style = (o3.j_2) this.first;
                p1_2 content = (p1_2) this.second;
                h1.t_2 composer3 = (h1.t_2) obj;
                ((Number) obj2).intValue();
                int flags3 = h1.c_2.C(this.changed | 1);
                v0_2.g(this.flag, style, content, composer3, flags3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 1: the Modifier goes in first and the Function0 in second; changed | 1 later feeds
     * the flags.
     */
    public LambdaKindB(androidx.compose.ui.Modifier modifier, Function0 function0, boolean flag, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.second = function0;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Sets kind 2: flag is passed as the first argument of v0_2.g, ahead of the style and the
     * content.
     */
    public LambdaKindB(boolean flag, o3.j_2 style, p1_2 content, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.first = style;
        this.second = content;
        this.changed = changed;
    }
}

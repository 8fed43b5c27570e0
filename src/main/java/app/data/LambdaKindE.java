/*
 * Holds five untyped slots plus a kind and a changed value, and invoke casts the slots to the
 * types that the chosen call needs. Kind 0 draws PostingTimesKt.LabeledTextField, kind 1 calls
 * t1_2.a, and every other kind calls y.f_2.c. Type checks happen only at invoke time, so whoever
 * constructs an instance must supply objects of the right types for its kind.
 */
package app.data;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui6.n1_2;
import app.ui6.p1_2;
import app.ui6.t1_2;

public final class LambdaKindE implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * The constructor performs no checks: a wrong type in any slot goes unnoticed until invoke,
     * where the cast for that kind throws ClassCastException.
     */
    public LambdaKindE(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 casts every slot: two Strings, a Modifier, a p1.d_2 and a Function0. The
            // flags are changed | 1 passed through h1.c_2.C, computed inline.
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                p1.d_2 content = (p1.d_2) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                h1.t_2 composer = (h1.t_2) obj;
                ((Number) obj2).intValue();
                PostingTimesKt.LabeledTextField(str, str2, modifier, content, function0, composer, h1.c_2.C(this.changed | 1));
                break;
            // Kind 1 passes third and fourth on as plain Object without a cast and reads fifth as
            // a FiniteAnimationSpec, so only first, second and fifth are type-checked here.
            case 1:
                p1_2 layoutState = (p1_2) this.first;
                n1_2 itemProvider = (n1_2) this.second;
                FiniteAnimationSpec scope = (FiniteAnimationSpec) this.fifth;
                h1.t_2 composer2 = (h1.t_2) obj;
                ((Number) obj2).intValue();
                int flags = h1.c_2.C(this.changed | 1);
                t1_2.a(layoutState, itemProvider, this.third, this.fourth, scope, composer2, flags);
                break;
            // Every kind other than 0 and 1 lands here and expects a String, a ContextMenuColors,
            // a Modifier, an rf.f_2 and a Function0, in that order.
            default:
                String str3 = (String) this.first;
                ContextMenuColors config = (ContextMenuColors) this.second;
                Modifier modifier2 = (Modifier) this.third;
                rf.f_2 content2 = (rf.f_2) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                h1.t_2 composer3 = (h1.t_2) obj;
                ((Number) obj2).intValue();
                y.f_2.c(str3, config, modifier2, content2, function02, composer3, h1.c_2.C(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

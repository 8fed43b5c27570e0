/*
 * Removes one key from an r1.q_2 list and then sets the stored c1_2 state to null. Both kinds do
 * the same two steps in the same order.
 */
package app.data;

import h1.c1_2;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveAction implements Function0 {
    public final int kind;
    public final r1.q_2 list;
    public final String key;
    public final c1_2 state;

    public RemoveAction(r1.q_2 list, String key, c1_2 state, int kind) {
        this.kind = kind;
        this.list = list;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        c1_2 state = this.state;
        String str = this.key;
        r1.q_2 list = this.list;
        // The list is changed before the state is cleared, so anything that reacts to the null
        // state already sees the key gone. If the key is absent, the outcome rests on r1.q_2's
        // remove; the state is still set to null afterwards.
        switch (i) {
            case 0:
                list.remove(str);
                SimpleDateFormat simpleDateFormat = PostingTimesKt.dateFormat;
                state.setValue(null);
                break;
            default:
                list.remove(str);
                state.setValue(null);
                break;
        }
        return unit;
    }
}

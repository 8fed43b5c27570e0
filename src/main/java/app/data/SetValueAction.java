/*
 * Writes a fixed string into a c1_2 state when invoked. The kind only decides which other static
 * value is read first, and the value written is the same for every kind.
 */
package app.data;

import h1.c1_2;

import java.text.SimpleDateFormat;
import java.util.List;

import app.ui7.AutoReplyScreens;
import app.ui7.ScheduledPostsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
    public final int kind;
    public final String value;
    public final c1_2 state;

    public SetValueAction(String value, c1_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every branch ends in state.setValue(value). Kind 1 also calls
        // AutoReplyScreens.getMetricLabels() first, so that call's side effects happen on each
        // invoke.
        switch (this.kind) {
            case 0:
                SimpleDateFormat dateFormat = PostingTimesKt.dateFormat;
                this.state.setValue(this.value);
                break;
            case 1:
                Object defaultValue = AutoReplyScreens.getMetricLabels();
                this.state.setValue(this.value);
                break;
            default:
                List defaultItems = ScheduledPostsKt.statusLabels;
                this.state.setValue(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}

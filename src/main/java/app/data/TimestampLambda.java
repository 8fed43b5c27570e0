package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampLambda implements Function2 {
    public final String label;
    public final long timestamp;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order is changed, defaults, timestamp, label, which is not the order of the
     * fields, so callers must match this signature and not the field list.
     */
    public TimestampLambda(int changed, int defaults, long timestamp, String label) {
        this.label = label;
        this.timestamp = timestamp;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        ((Number) obj2).intValue();
        // changed = 8 becomes 9 before h1.c_2.C; the long timestamp and defaults are passed to
        // TimestampText unchanged.
        int flags = h1.c_2.C(this.changed | 1);
        UiWidgets.TimestampText(this.label, this.timestamp, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

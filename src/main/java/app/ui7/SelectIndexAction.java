/*
 * Calls pager.h with the stored index for every kind.
 */
package app.ui7;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectIndexAction implements Function0 {
    public final int kind;
    public final int index;
    public final h1.h1_2 pager;

    /**
     * index reaches pager.h unchanged, with no range check here.
     */
    public SelectIndexAction(int index, h1.h1_2 pager, int kind) {
        this.kind = kind;
        this.index = index;
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.pager.h(this.index);
                return Unit.INSTANCE;
            default: {
                List statusLabels = ScheduledPostsKt.statusLabels;
                this.pager.h(this.index);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Compose content lambda that draws ComposeUtils.RemovePageDialog from the stored delivery, list
 * and flag, with t1.o_2.i as the fourth argument.
 */
package app.ui7;

import app.gardevel.ui.ComposeUtils;
import cf.Unit;
import h1.Composer;
import java.util.List;
import rf.Function2;

public final class ListRowBinder implements Function2 {
    public final FilteredListDelivery delivery;
    public final List list;
    public final boolean flag;
    public final int id;
    public final int count;

    public ListRowBinder(FilteredListDelivery filteredListDelivery, List list, boolean z, int i, int i2) {
        this.delivery = filteredListDelivery;
        this.list = list;
        this.flag = z;
        this.id = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // id is OR-ed with 1 before updateChangedFlags, so 6 becomes 7 and 7 stays 7. count goes
        // through unchanged as the last argument.
        ComposeUtils.RemovePageDialog(this.delivery, this.list, this.flag, t1.o_2.i, composer, h1.c_2.updateChangedFlags(this.id | 1), this.count);
        return Unit.INSTANCE;
    }
}

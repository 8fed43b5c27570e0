/*
 * Click handler that runs filterAndDeliver on the stored list when it is invoked.
 */
package app.ui7;

import cf.Unit;
import java.util.List;
import rf.Function0;

public final class ListDeliveryAction implements Function0 {
    public final int variant;
    public final FilteredListDelivery delivery;
    public final List list;

    public ListDeliveryAction(FilteredListDelivery filteredListDelivery, List list, int i) {
        this.variant = i;
        this.delivery = filteredListDelivery;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so every variant gives the same result, and the list is
        // filtered again on each call.
        switch (this.variant) {
            case 0:
                this.delivery.filterAndDeliver(this.list);
                break;
            default:
                this.delivery.filterAndDeliver(this.list);
                break;
        }
        return Unit.INSTANCE;
    }
}

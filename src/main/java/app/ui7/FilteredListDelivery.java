/*
 * Keeps the list entries whose RemovablePage id is not blank and hands the new list to the
 * callback.
 */
package app.ui7;

import app.compose.DispatchLambda;
import app.ui6.SelectionLambda;
import java.util.ArrayList;
import java.util.List;

public final class FilteredListDelivery {
    public final DispatchLambda callback;
    public final SelectionLambda store;

    public FilteredListDelivery(DispatchLambda callback, SelectionLambda store) {
        this.callback = callback;
        this.store = store;
    }

    public final void filterAndDeliver(List list) {
        ArrayList filtered = new ArrayList();
        // Every element is cast to RemovablePage. Order is kept, the input list is not changed,
        // and an empty input delivers an empty list.
        for (Object item : list) {
            RemovablePage candidate = (RemovablePage) item;
            String id = candidate.id;
            if (!zf.l_2.isBlank(id)) {
                filtered.add(item);
            }
        }
        this.callback.invoke(filtered);
    }
}

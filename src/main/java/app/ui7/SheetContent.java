/*
 * Composable adapter that renders BulkScheduleScreens.PageSelectionList with the stored container,
 * items, actions and enabled flag. It discards the caller's changed flags, and the last
 * constructor int is not stored.
 */
package app.ui7;

import java.util.List;

import app.gardevel.ui.BulkScheduleScreens;
import app.screen.AppContainer;

public final class SheetContent implements rf.e_2 {
    public final AppContainer config;
    public final Object items;
    public final List actions;
    public final boolean enabled;

    public SheetContent(AppContainer appContainer, List items, List actions, boolean enabled, int i) {
        this.config = appContainer;
        this.items = items;
        this.actions = actions;
        this.enabled = enabled;
    }

    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from h1.c_2.C(385) and not from the caller's second argument.
        int changed = h1.c_2.C(385);
        // items is stored as Object but the constructor only accepts a List, so this cast holds.
        BulkScheduleScreens.PageSelectionList(this.config, (List) this.items, this.actions, this.enabled, composer, changed);
        return cf.b0_2.a;
    }
}

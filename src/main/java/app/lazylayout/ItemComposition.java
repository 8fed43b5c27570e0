/*
 * Composes one lazy-layout item through foundation's LazyLayoutPinnableItem, passing the key,
 * index, pinned-item list, content, composer and change flags straight through.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** foundation's LazyLayoutPinnableItem, called as compiled: (key, index, pinnedItemList, content, composer, changed). */
public final class ItemComposition {
    /**
     * Private, so the class is used only through its static method.
     */
    private ItemComposition() {
    }

    @SuppressWarnings("unchecked")
    public static void compose(Object key, int index, Object pinnedItems, ComposableLambda content, Composer composer, int changed) {
        // The detour through Object lets the compiler accept casting the lambda to the Function2
        // type the call takes; the cast is unchecked.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, (LazyLayoutPinnedItemList) pinnedItems, (Function2<Composer, Integer, Unit>) (Object) content, composer, changed);
    }
}

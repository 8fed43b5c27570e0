package app.action2

import androidx.compose.runtime.Composer

/** foundation's LazyListIntervalContent as its item provider reads it. */
interface NavItem {
    fun intervals(): List<Any?>
    fun defaultKey(index: Int): Any
    fun contentType(index: Int): Any?

    /** The item's content: withInterval(index) { local, interval -> interval.item(itemScope, local) }. */
    fun itemContent(index: Int, composer: Composer)
}

package app.lazylayout

import app.composition.GroupComposer

/** foundation's LazyLayoutItemProvider as the decompiled list provider implements it; [composeItem] is Item(index, key). */
interface ItemProvider {
    val itemCount: Int
    fun getKey(index: Int): Any
    fun getContentType(index: Int): Any?
    fun getIndex(key: Any): Int
    fun composeItem(index: Int, item: Any, composer: GroupComposer, changed: Int)
}

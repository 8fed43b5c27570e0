/*
 * Answers index, key and content-type lookups for the grid from its interval content, with keys
 * first sought in the key map.
 */
package app.grid

import app.classpath.KeyMap

/** foundation's LazyGridItemProvider: the grid's [content] with the keys near its viewport. */
class GridItemProvider(val state: GridState, val content: GridContent, val keys: KeyMap) {
    val itemCount: Int get() = content.itemCount

    /**
     * A key the map lacks falls back to the content's own key.
     */
    fun getKey(index: Int): Any = keys.keyAt(index) ?: content.getKey(index)

    fun getContentType(index: Int): Any? = content.getContentType(index)

    fun getIndex(key: Any): Int = keys.indexOf(key)

    override fun equals(other: Any?): Boolean = other is GridItemProvider && content == other.content

    override fun hashCode(): Int = content.hashCode()
}

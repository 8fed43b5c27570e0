/*
 * Abstract named item whose subclasses compute a duration; toString yields only the name.
 */
package app.item

abstract class TimedItem(val name: String, val enabled: Boolean) {

    var group: ItemGroup? = null

    var timestamp: Long = -1L

    abstract fun computeDuration(): Long

    final override fun toString(): String {
        return name
    }
}

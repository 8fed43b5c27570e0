/*
 * Plain value type pairing a page id with its display name.
 */
package app.ui7

data class RemovablePage(
    @JvmField val id: String,
    val name: String,
)

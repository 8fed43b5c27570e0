package app.gardevel.toggles

import app.json.str
import kotlinx.serialization.json.JsonObject

/**
 * A Page row's tap: [page]'s id goes into the selection [sel] or out of it ([kind] 19 is the bulk
 * form's Page checklist).
 */
class PageToggle(private val kind: Int, private val sel: List<String>, private val page: JsonObject) : () -> Unit {
    override fun invoke() {
        val selection = sel as MutableList<String>
        val id = page.str("id") ?: return
        if (!selection.remove(id)) selection.add(id)
    }
}

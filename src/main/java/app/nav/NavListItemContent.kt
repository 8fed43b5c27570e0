/*
 * Implements four composable bodies in one Function4, chosen by index. Index 0 is an
 * animated-content body that shows SignOutButton, with items and context as its two callbacks.
 * Indexes 1, 2 and any other value are lazy-list item bodies. Each takes a position, a Composer
 * and change flags, and wraps one element in sectionContainer. items and context are untyped and
 * cast inside each branch, so the creator must pass the types that the chosen index expects.
 */
package app.nav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.ComposableLambda
import app.screens.SignOutButton
import app.ui7.PostSectionContent
import app.upload.ReelRow
import app.util.formatDate
import app.util.sectionContainer
import kotlinx.serialization.json.JsonObject
import p1.e_2

class NavListItemContent(val index: Int, val items: Any?, val context: Any?) : Function4<Any?, Any?, Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    when (index) {
      0 -> with(p1 as AnimatedContentScope) {
        val t = p3 as Composer
        SignOutButton(items as Function1<String, Unit>, context as Function0<Unit>, t, 0)
      }
      1 -> with(p1 as LazyItemScope) {
        val position = (p2 as Number).toInt()
        val t = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Skip when the item index is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0x30) == 0) changed or (if (t.changed(position)) 32 else 16) else changed
        if ((dirty and 0x91) == 144 && t.skipping) {
          t.skipToGroupEnd()
        } else {
          // items must be an ArrayList of JsonObject. A missing title shows as empty text, and the
          // subtitle is the formatted startsAt with " · current" appended when live is true.
          val dataF = (items as ArrayList<*>)[position] as JsonObject
          val title = dataF.stringOrNull("title")
          sectionContainer(title ?: "", formatDate(dataF.fieldOf("startsAt")) + (if (dataF.booleanOf("live")) " · current" else ""), null, null, e_2.e(1367992068, PostSectionContent(dataF, context as Context, 0), t), t, 24576, 12)
        }
      }
      2 -> with(p1 as LazyItemScope) {
        val position = (p2 as Number).toInt()
        val t = p3 as Composer
        val changed = (p4 as Number).toInt()
        val dirty = if ((changed and 0x30) == 0) changed or (if (t.changed(position)) 32 else 16) else changed
        if ((dirty and 0x91) == 144 && t.skipping) {
          t.skipToGroupEnd()
        } else {
          // Unlike branch 1, no title or subtitle is passed, and PostSectionContent gets mode 1.
          val dataF_0 = (items as List<*>)[position] as JsonObject
          sectionContainer(null, null, null, null, e_2.e(-1160789839, PostSectionContent(dataF_0, context as Context, 1), t), t, 24576, 15)
        }
      }
      else -> with(p1 as LazyItemScope) {
        val position = (p2 as Number).toInt()
        val t = p3 as Composer
        val changed = (p4 as Number).toInt()
        val dirty = if ((changed and 0x30) == 0) changed or (if (t.changed(position)) 32 else 16) else changed
        if ((dirty and 0x91) == 144 && t.skipping) {
          t.skipToGroupEnd()
        } else {
          // items must be a MutableState holding a list of ReelRow. Reading value during
          // composition subscribes this item to later changes of that state.
          val dataF_1 = ((items as MutableState<*>).value as List<*>)[position] as ReelRow
          sectionContainer(null, null, null, null, e_2.e(1802080963, ComposableLambda(12, dataF_1, context as Context), t), t, 24576, 15)
        }
      }

    }
  }

}

/*
 * Turns the reply of a finished queue action into a snack message, with variant choosing how the
 * reply is read, and for most variants then drops the selection and refreshes. Variant 0 reads a
 * pair of counts from a cf.k. Variants 1, 2 and 4 and the default branch read named numbers from a
 * JSON reply. Variant 4 only shows its message and leaves selection and loadingState untouched.
 */
package app.ui7

import ch.jsonLong
import cf.i
import cf.j
import app.data.ActionGate
import app.data.SnackController

/** Merged result callbacks of the queue actions; [variant] selects the body that runs. */
class ActionResultHandler(
  @JvmField val messenger: SnackController,
  @JvmField val selection: r1.q_2<*>,
  @JvmField val loadingState: ActionGate,
  @JvmField val variant: Int,
) : rf.c_2 {
  /** As SubmitPostAction builds it for the feed's library Reel (variant 4): only the snack is used. */
  constructor(messenger: SnackController, variant: Int) :
    this(messenger, r1.q_2<Any?>(), ActionGate(kotlinx.coroutines.MainScope()) { null }, variant)

  override fun invoke(arg: Any?): Any? {
    when (variant) {
      0 -> {
        val counts = arg as cf.k
        val removed = (counts.i as Number).toLong()
        val kept = (counts.j as Number).toLong()
        // For 3 removed and 2 kept this gives "3 removed · 2 kept (used by posts)"; with 0 kept it
        // gives only "3 removed".
        val message = "$removed removed" + (if (kept > 0L) " · $kept kept (used by posts)" else "")
        messenger.showMessage(message)
        selection.clear()
        loadingState.reload(true)
      }

      1 -> {
        val out = arg as rg.w_2
        // The skipped part is appended only when that count is above zero, so 4 cancelled and 0
        // skipped gives "4 cancelled".
        val message = "${out.jsonLong("cancelled")} cancelled" +
          (if (out.jsonLong("skipped") > 0L) ", ${out.jsonLong("skipped")} already started" else "")
        messenger.showMessage(message)
        clearSelection(selection, loadingState)
      }

      2 -> {
        val out = arg as rg.w_2
        messenger.showMessage("${out.jsonLong("moved")} post(s) will publish within ~2 minutes")
        clearSelection(selection, loadingState)
      }

      4 -> {
        // api/feed/quick's reply, as PostResultHandler's variant 0 reads it.
        messenger.showMessage("${(arg as rg.w_2).jsonLong("created")} post(s) publishing now")
      }

      else -> {
        // Every variant other than 0, 1, 2 and 4 lands here and reads the retried count.
        val out = arg as rg.w_2
        messenger.showMessage("${out.jsonLong("retried")} post(s) back in the queue")
        clearSelection(selection, loadingState)
      }
    }
    return cf.b0_2.a
  }
}

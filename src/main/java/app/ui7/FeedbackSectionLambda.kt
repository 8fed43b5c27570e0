/*
 * Draws the feedback section. The default variant wraps a section card whose body is this object
 * rebuilt with variant 0. Variant 0 adds three action rows for rating, sharing and contacting
 * support. Row actions are read back from bc.K() and rebuilt only when that value is h1.n_2.a or
 * an input they capture changes; the share action also captures the receiver section.
 */
package app.ui7

import android.content.Context
import de.RateAppAction
import app.screen.AppContainer
import app.data.UiWidgets
import app.auth3.NavigateAction

/** Merged composable lambdas of the feedback section; [variant] selects the body that runs. */
class FeedbackSectionLambda(
  @JvmField val context: Context,
  @JvmField val accountStore: AppContainer,
  @JvmField val onSupport: rf.c_2,
  @JvmField val variant: Int,
) : rf.f_2 {
  override fun b(
    receiver: Any?,
    composerArg: Any?,
    changedArg: Any?,
  ): Any? {
    when (variant) {
      0 -> {
        val section = receiver as d0.u_2
        val bc = composerArg as h1.t_2
        var changed = (changedArg as Number).toInt()
        // If the caller left the bits of mask 6 unset, they are filled from bc.f(section): 4 when
        // it returns true, 2 otherwise, so changed 0 with true becomes 4.
        if ((changed and 6) == 0) {
          changed = changed or (if (bc.f(section)) 4 else 2)
        }
        // With changed 18, 18 and 0x13 = 18, so the body may be skipped through bc.Q(); a value of
        // 20 gives 16 and always runs the body.
        if ((changed and 0x13) == 18 && bc.z()) {
          bc.Q()
        } else {
          bc.X(-1633490746)
          val rateChanged = bc.h(context) or bc.h(accountStore)
          var rate = bc.K()
          val empty = h1.n_2.a
          if (rateChanged || rate === empty) {
            rate = RateAppAction(context, accountStore)
            bc.i0(rate)
          }
          val onRate = rate as rf.a_2
          bc.p(false)
          UiWidgets.ActionRow("Rate TorveRen", "Tell us what you think on Google Play", onRate, null, null, bc, 54, 24)
          bc.X(-1746271574)
          // A result of 4 for (changed and 0xe) forces a new share action; changed 4 from the step
          // above gives 4 and 0xe = 4, so the action is rebuilt.
          val shareChanged = ((changed and 0xe) == 4) or bc.h(context) or bc.h(accountStore)
          var share = bc.K()
          if (shareChanged || share === empty) {
            share = ShareAppAction(section, context, accountStore)
            bc.i0(share)
          }
          val onShare = share as rf.a_2
          bc.p(false)
          UiWidgets.ActionRow("Share the app", "Send the download link to a friend", onShare, null, null, bc, 54, 24)
          bc.X(5004770)
          val supportChanged = bc.f(onSupport)
          var support = bc.K()
          if (supportChanged || support === empty) {
            // Rebuilt only when onSupport changes.
            support = NavigateAction(7, onSupport)
            bc.i0(support)
          }
          val onContact = support as rf.a_2
          bc.p(false)
          UiWidgets.ActionRow("Contact support", null, onContact, null, null, bc, 6, 26)
        }
      }

      else -> {
        val bc = composerArg as h1.t_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && bc.z()) {
          bc.Q()
        } else {
          UiWidgets.SectionCard(
            "Spread the word",
            null,
            null,
            null,
            p1.e_2.e(464239319, FeedbackSectionLambda(context, accountStore, onSupport, 0), bc),
            bc,
            24582,
            14,
          )
        }
      }
    }
    return cf.b0_2.a
  }
}

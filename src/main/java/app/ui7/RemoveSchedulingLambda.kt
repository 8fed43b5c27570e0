/*
 * Draws the page removal section. Variant 1 wraps a section card whose body is this object rebuilt
 * with variant 0. Variant 0 and the default variant each draw one button bound to a
 * RemovePageAction of their own variant number, 0 or 2. Both buttons are enabled only while
 * pageStore.isBusy() is false. Their action is rebuilt when pageStore, accountStore or pageId
 * change; busyState is captured but not tracked.
 */
package app.ui7

import app.screen.AppContainer
import app.data.SnackController
import app.data.UiWidgets

/** Merged composable lambdas of the page removal section; [variant] selects the body that runs. */
class RemoveSchedulingLambda(
  @JvmField val pageStore: SnackController,
  @JvmField val accountStore: AppContainer,
  @JvmField val pageId: String,
  @JvmField val busyState: h1.c1_2<*>,
  @JvmField val variant: Int,
) : rf.f_2 {
  override fun b(
    receiver: Any?,
    composerArg: Any?,
    changedArg: Any?,
  ): Any? {
    when (variant) {
      0 -> {
        val bc = composerArg as h1.t_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && bc.z()) {
          bc.Q()
        } else {
          // Read on each call, so the button's enabled state follows pageStore.isBusy().
          val enabled = !pageStore.isBusy()
          bc.X(-1224400529)
          // busyState is left out of this check, so a new busyState on its own does not rebuild
          // the action.
          val removeChanged = bc.h(pageStore) or bc.h(accountStore) or bc.f(pageId)
          var remove = bc.K()
          if (removeChanged || remove === h1.n_2.a) {
            val action = RemovePageAction(pageStore, accountStore, pageId, busyState, 0)
            bc.i0(action)
            remove = action
          }
          val onRemove = remove as rf.a_2
          bc.p(false)
          d1.g8_2.g(
            onRemove, null, enabled, null, null, null, null,
            SettingKeys.previewButton, bc, 805306368, 506,
          )
        }
      }

      1 -> {
        val bc = composerArg as h1.t_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && bc.z()) {
          bc.Q()
        } else {
          // The card's body uses variant 0, so it holds the button bound to RemovePageAction
          // variant 0 and passes SettingKeys.previewButton.
          UiWidgets.SectionCard(
            "Remove from scheduling",
            "The Page stays connected. Its scheduled and failed posts are cancelled (tokens come back) " +
              "and its Cloud Storage videos are deleted, except videos still pending on another Page.",
            null,
            null,
            p1.e_2.e(-1793829398, RemoveSchedulingLambda(pageStore, accountStore, pageId, busyState, 0), bc),
            bc,
            24630,
            12,
          )
        }
      }

      else -> {
        // Any variant other than 0 and 1, such as 2, lands here and binds RemovePageAction variant
        // 2 with SettingKeys.previewRemovalButton.
        val bc = composerArg as h1.t_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && bc.z()) {
          bc.Q()
        } else {
          val enabled = !pageStore.isBusy()
          bc.X(-1224400529)
          val actionChanged = bc.h(pageStore) or bc.h(accountStore) or bc.f(pageId)
          var pageAction = bc.K()
          if (actionChanged || pageAction === h1.n_2.a) {
            val action = RemovePageAction(pageStore, accountStore, pageId, busyState, 2)
            bc.i0(action)
            pageAction = action
          }
          val onPageAction = pageAction as rf.a_2
          bc.p(false)
          d1.g8_2.g(
            onPageAction, null, enabled, null, null, null, null,
            SettingKeys.previewRemovalButton, bc, 805306368, 506,
          )
        }
      }
    }
    return cf.b0_2.a
  }
}

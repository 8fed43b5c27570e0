/*
 * Builds the comment automation section from automationJson. The default variant wraps a section
 * card whose body is a copy of this object with variant 0, and variant 0 draws the controls. Those
 * controls are an on/off toggle driven by the paused flag, a row of three buttons, and an optional
 * instant-mode toggle. The buttons flip pageState, flip modeState or call onSupport. Each action
 * is read back from bc.K(), and a fresh one is built and stored with bc.i0 only when that value is
 * h1.n_2.a or a tracked input has changed.
 */
package app.ui7

import ch.jsonBoolean
import ch.jsonObject
import ch.jsonString
import app.screen.AppContainer
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.auth3.NavigateAction

/** Merged composable lambdas of the comment automation section; [variant] selects the body that runs. */
class AutomationSectionLambda(
  @JvmField val automationJson: rg.w_2,
  @JvmField val messenger: SnackController,
  @JvmField val accountStore: AppContainer,
  @JvmField val rulesStore: ActionGate,
  @JvmField val onSupport: rf.c_2,
  @JvmField val pageState: h1.c1_2<Boolean>,
  @JvmField val modeState: h1.c1_2<Boolean>,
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
        // With changed 16, 16 and 0x11 = 16, so the body may be skipped through bc.Q() when bc.z()
        // holds; with changed 17 the result is 17 and the body always runs.
        if ((changed and 0x11) == 16 && bc.z()) {
          bc.Q()
        } else {
          val active = automationJson
          // The toggle reads on unless the JSON says paused; a subtitle exists only when a
          // pausedReason string is present, and reads "Paused: " followed by that reason.
          val enabled = !active.jsonBoolean("paused")
          val reason = active.jsonString("pausedReason")
          val subtitle = reason?.let { "Paused: $it" }
          bc.X(-1746271574)
          // The toggle action is rebuilt when messenger, accountStore or rulesStore change;
          // AutomationToggleAction gets variant 7 here and variant 8 for the instant-mode switch
          // below.
          val toggleChanged = bc.h(messenger) or bc.h(accountStore) or bc.f(rulesStore)
          var toggle = bc.K()
          val empty = h1.n_2.a
          if (toggleChanged || toggle === empty) {
            toggle = AutomationToggleAction(messenger, accountStore, rulesStore, 7)
            bc.i0(toggle)
          }
          val onToggle = toggle as rf.c_2
          bc.p(false)
          UiWidgets.expandableToggle("Automation on", enabled, false, subtitle, onToggle, bc, 6, 4)

          // Emits the row node that holds the three action buttons.
          val rowPolicy = d0.i1_2.a(d0.h_2.g(8), t1.c_2.r, bc, 6)
          val hashCode = bc.T.hashCode()
          val locals = bc.l()
          val modifier = t1.a_2.c(bc, t1.o_2.i)
          val nodeFactory = s2.j_2.b
          bc.b0()
          // When bc.S is set, a new node comes from s2.j_2.b, otherwise bc.l0() runs; both paths
          // then pass the row policy, locals and modifier through h1.c_2.z with their s2.j_2 keys.
          if (bc.S) {
            bc.k(nodeFactory)
          } else {
            bc.l0()
          }
          h1.c_2.z(bc, rowPolicy, s2.j_2.f)
          h1.c_2.z(bc, locals, s2.j_2.e)
          val setHash = s2.j_2.g
          // The hash is written only on the bc.S path or when the value read back differs from the
          // current one.
          if (bc.S || bc.K() != hashCode) {
            m5.c0_2.u(hashCode, bc, hashCode, setHash)
          }
          h1.c_2.z(bc, modifier, s2.j_2.d)

          bc.X(5004770)
          var pageClick = bc.K()
          // Only the empty marker is checked, since pageState and modeState are not tracked
          // inputs, so the page and mode actions built on first use are kept for later calls.
          if (pageClick === empty) {
            pageClick = StateSwitchAction(pageState, 16)
            bc.i0(pageClick)
          }
          val onPage = pageClick as rf.a_2
          bc.p(false)
          d1.g8_2.b(
            onPage, null, false, null, null, null, null, null,
            AutomationButtonContent.pageButtonContent, bc, 805306374, 510,
          )
          bc.X(5004770)
          var modeClick = bc.K()
          if (modeClick === empty) {
            modeClick = StateSwitchAction(modeState, 17)
            bc.i0(modeClick)
          }
          val onMode = modeClick as rf.a_2
          bc.p(false)
          d1.g8_2.g(
            onMode, null, false, null, null, null, null,
            AutomationButtonContent.modeButtonContent, bc, 805306374, 510,
          )
          bc.X(5004770)
          // Unlike the two state switches, the support action is rebuilt when onSupport changes,
          // so a new callback is picked up.
          val supportChanged = bc.f(onSupport)
          var supportClick = bc.K()
          if (supportChanged || supportClick === empty) {
            supportClick = NavigateAction(17, onSupport)
            bc.i0(supportClick)
          }
          val onSupportClick = supportClick as rf.a_2
          bc.p(false)
          d1.g8_2.i(
            onSupportClick, null, false, null, null, null,
            AutomationButtonContent.supportButtonContent, bc, 805306368, 510,
          )
          // Closes the node block opened by bc.b0(); each bc.X call above is matched by a
          // bc.p(false) before its widget call.
          bc.p(true)

          val available = active.jsonObject("instant")
          // The instant-mode toggle appears only when instant.available is true.
          if (available.jsonBoolean("available")) {
            // A missing status becomes the empty string, so the toggle reads checked only for an
            // exact "active"; a missing error falls back to the fixed subtitle.
            val checked = (available.jsonString("status") ?: "") == "active"
            val instantSubtitle = available.jsonString("error") ?: "Needs your Meta app to be Live"
            bc.X(-1746271574)
            val instantChanged = bc.h(messenger) or bc.h(accountStore) or bc.f(rulesStore)
            var instantToggle = bc.K()
            if (instantChanged || instantToggle === empty) {
              instantToggle = AutomationToggleAction(messenger, accountStore, rulesStore, 8)
              bc.i0(instantToggle)
            }
            val onInstantToggle = instantToggle as rf.c_2
            bc.p(false)
            UiWidgets.expandableToggle(
              "Instant mode (Meta webhooks)", checked, false, instantSubtitle, onInstantToggle, bc, 6, 4,
            )
          }
        }
      }

      else -> {
        val bc = composerArg as h1.t_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && bc.z()) {
          bc.Q()
        } else {
          // A missing mode shows as "poll" in the card text.
          val mode = automationJson.jsonString("mode")
          // The card body is this same object rebuilt with variant 0, so both variants share every
          // field and the content branch reads the same automationJson.
          UiWidgets.SectionCard(
            "Comment Automation",
            "Replies to new comments on your Pages using your rules. Mode: ${mode ?: "poll"}.",
            null,
            null,
            p1.e_2.e(
              -1434079012,
              AutomationSectionLambda(
                automationJson,
                messenger,
                accountStore,
                rulesStore,
                onSupport,
                pageState,
                modeState,
                0,
              ),
              bc,
            ),
            bc,
            24582,
            12,
          )
        }
      }
    }
    return cf.b0_2.a
  }
}

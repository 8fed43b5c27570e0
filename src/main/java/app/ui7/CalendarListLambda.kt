/*
 * Draws three parts of a calendar screen for one year and month, with the selection kept in
 * selectedState. Variant 0 draws a month header with previous and next buttons, variant 1 a grid
 * built from a String-to-Int map, and variant 2 a hosted view updated from the app container. Each
 * constructor fixes the variant and fills payload with the type that branch casts it to. Actions
 * handed to widgets are read back from bc.K() and rebuilt only when that value is h1.n_2.a or, for
 * the view update, when a tracked input changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui7

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.ub_2
import app.ui.vb_2
import app.screen.AppContainer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

/** Merged composable lambdas of the calendar list; [variant] selects the body that runs. */
class CalendarListLambda : rf.f_2 {
  /**
   * Set only by the constructor chosen: 2, 1 or 0.
   */
  @JvmField val variant: Int
  @JvmField val year: Int
  @JvmField val month: Int
  @JvmField val selectedState: androidx.compose.runtime.MutableState<String?>
  /**
   * Holds a different type per variant (h1.h1_2 for 0, LinkedHashMap for 1, AppContainer for 2); a
   * mismatched payload fails with a ClassCastException in the matching branch.
   */
  @JvmField val payload: Any?

  constructor(year: Int, month: Int, selectedState: androidx.compose.runtime.MutableState<String?>, payload: AppContainer) {
    // Chosen for the hosted view, with the container as payload.
    variant = 2
    this.year = year
    this.month = month
    this.selectedState = selectedState
    this.payload = payload
  }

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
          val verticalAlignment = t1.c_2.s
          val monthState = payload as h1.h1_2

          // Emits the row node for the month header.
          val rowPolicy = d0.i1_2.a(d0.h_2.a, verticalAlignment, bc, 48)
          val hashCode = bc.T.hashCode()
          val locals = bc.l()
          val modifier = t1.a_2.c(bc, t1.o_2.i)
          val nodeFactory = s2.j_2.b
          bc.b0()
          if (bc.S) {
            bc.k(nodeFactory)
          } else {
            bc.l0()
          }
          h1.c_2.z(bc, rowPolicy, s2.j_2.f)
          h1.c_2.z(bc, locals, s2.j_2.e)
          val setHash = s2.j_2.g
          if (bc.S || bc.K() != hashCode) {
            m5.c0_2.u(hashCode, bc, hashCode, setHash)
          }
          h1.c_2.z(bc, modifier, s2.j_2.d)

          bc.X(-1633490746)
          var previous = bc.K()
          val empty = h1.n_2.a
          if (previous === empty) {
            // The previous and next actions are built once, because selectedState and monthState
            // are not tracked inputs here, so later calls keep the first actions.
            previous = MonthStepAction(0, selectedState, monthState)
            bc.i0(previous)
          }
          val onPrevious = previous as rf.a_2
          bc.p(false)
          d1.g8_2.f(onPrevious, null, false, null, ScreenComposables.previousMonthIcon, bc, 196614, 30)
          // Month follows Calendar's zero-based numbering, so month 0 gives the first month's
          // name; clear() wipes the current time fields so the result rests only on year, month
          // and day 1.
          val title = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(
            Calendar.getInstance().apply {
              this.clear()
              this.set(year, month, 1)
            }.time,
          )
          if (!(1.0f > 0.0)) {
            e0.a_2.a("invalid weight; must be greater than zero")
          }
          // The weight of 1 with fill lets the title take the width left between the two month
          // buttons.
          k2.c_2.h(
            title, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, o3.k(3), 0L, 0,
            false, 0, 0, (bc.j(vb_2.a) as ub_2).h, bc, 0, 0, 65020,
          )
          bc.X(-1633490746)
          var next = bc.K()
          if (next === empty) {
            next = MonthStepAction(1, selectedState, monthState)
            bc.i0(next)
          }
          val onNext = next as rf.a_2
          bc.p(false)
          d1.g8_2.f(onNext, null, false, null, ScreenComposables.nextMonthIcon, bc, 196614, 30)
          bc.p(true)
        }
      }

      1 -> {
        val bc = composerArg as h1.t_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && bc.z()) {
          bc.Q()
        } else {
          @Suppress("UNCHECKED_CAST")
          val items = payload as LinkedHashMap<String, Int>
          val selected = selectedState.value as String?
          bc.X(5004770)
          var select = bc.K()
          if (select === h1.n_2.a) {
            // Built once, since selectedState is not a tracked input in this branch.
            select = StateUpdateAction(selectedState, 21)
            bc.i0(select)
          }
          val onSelect = select as rf.c_2
          bc.p(false)
          CalendarViews.CalendarGrid(year, month, items, selected, onSelect, bc, 24576)
        }
      }

      else -> {
        val bc = composerArg as h1.t_2
        val changed = (changedArg as Number).toInt()
        // The cast to AppContainer happens before the skip check, so a wrong payload fails even on
        // a call that would be skipped.
        val state = payload as AppContainer
        if ((changed and 0x11) == 16 && bc.z()) {
          bc.Q()
        } else {
          val modifier = androidx.compose.foundation.layout.c_2.c(t1.o_2.i, 1.0f)
          bc.X(1849434622)
          var factory = bc.K()
          val empty = h1.n_2.a
          if (factory === empty) {
            // The view factory takes no inputs, so it is created once and reused.
            factory = AndroidViewFactory(4)
            bc.i0(factory)
          }
          val onCreate = factory as rf.c_2
          bc.p(false)
          bc.X(-1224400529)
          // The update action is rebuilt whenever year, month, selectedState or the container
          // changes, so the hosted view is handed the new values.
          val updateChanged = bc.d(year) or bc.d(month) or bc.f(selectedState) or bc.h(state)
          var update = bc.K()
          if (updateChanged || update === empty) {
            update = CalendarViewUpdate(year, month, selectedState, state)
            bc.i0(update)
          }
          val onUpdate = update as rf.c_2
          bc.p(false)
          androidx.compose.ui.viewinterop.a_2.b(onCreate, modifier, onUpdate, bc, 54, 0)
        }
      }
    }
    return cf.b0_2.a
  }

  /**
   * Used for the grid; payload is the map later cast to LinkedHashMap<String, Int>.
   */
  constructor(year: Int, month: Int, payload: LinkedHashMap<*, *>, selectedState: h1.c1_2<String?>) {
    variant = 1
    this.year = year
    this.month = month
    this.payload = payload
    this.selectedState = selectedState
  }

  /**
   * Used for the month header; payload is the h1.h1_2 handed to both MonthStepAction instances.
   */
  constructor(payload: h1.h1_2, selectedState: h1.c1_2<String?>, year: Int, month: Int) {
    variant = 0
    this.payload = payload
    this.selectedState = selectedState
    this.year = year
    this.month = month
  }
}

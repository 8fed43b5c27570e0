/*
 * Provides the composer screen's composable bodies, picked by caseIndex, each using the same two
 * string states in a different role. The bodies are a filter dropdown, two pairs of side-by-side
 * fields, a text field with an extra content slot, a full-width button, a post type dropdown and a
 * Schedule/Publish now label. Callbacks come from FieldUpdater or TwoStateAction with a
 * case-specific number. Each is stored through the composer the first time K() returns the
 * h1.n_2.a object and is reused afterwards, with no change checks. The two row cases set up a row
 * node by hand and give both fields equal weight.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui7

import app.dashboard.StatePairContent
import androidx.compose.foundation.layout.LayoutWeightElement
import app.data.FieldUpdater
import app.data.UiWidgets

/** Composable item and button bodies of the composer screen, chosen by [caseIndex]. */
class ComposerItemContent(
    val valueState: h1.c1_2<out String?>,
    val priorityState: h1.c1_2<out String?>,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (caseIndex) {
        0 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            // The first element of each pair is the key and the second is the label. The All entry
            // uses an empty-string key, not null.
            val list = listOf(
                Pair("", "All"),
                Pair("replied", "Replied"),
                Pair("failed", "Failed"),
                Pair("skipped", "Skipped"),
                Pair("test", "Test"),
                Pair("manual", "Manual"),
                Pair("pending", "Pending")
            )
            val state = valueState
            val value = state.value
            composer.X(-1633490746)
            var remembered = composer.K()
            // The updater is created only when K() returns the h1.n_2.a object and is never
            // rebuilt here, so it keeps the two state objects seen on that first pass.
            if (remembered === h1.n_2.a) {
                remembered = FieldUpdater(state, priorityState, 1)
                composer.i0(remembered)
            }
            val onSelected = remembered as (String) -> Unit
            composer.p(false)
            UiWidgets.dropdownSelector(list, value, onSelected, composer, 390)
        }
        return Unit
        }
        1 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            // Row node with two weighted fields, emitted inline.
            val measurePolicy = d0.i1_2.a(d0.h_2.g(6), t1.c_2.r, composer, 6)
            // This hash is compared with K() below. It is written through m5.c0_2.u only when
            // composer.S is set or the stored value differs, so an unchanged hash is not written
            // again.
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = t1.a_2.c(composer, t1.o_2.i)
            val constructor = s2.j_2.b
            composer.b0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.l0()
            }
            h1.c_2.z(composer, measurePolicy, s2.j_2.f)
            h1.c_2.z(composer, localMap, s2.j_2.e)
            val setKeyHash = s2.j_2.g
            if (composer.S || composer.K() != keyHash) {
                m5.c0_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            h1.c_2.z(composer, modifier, s2.j_2.d)
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight is capped at Float.MAX_VALUE, so 1.0f stays 1.0f. With fill set to true
            // and both fields weighted 1.0f, the two fields split the row's width equally.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // In this case valueState holds the cooldown and priorityState holds the priority.
            // Case 2 reuses the same two holders for the hourly and daily limits.
            UiWidgets.stateTextField("Cooldown per person (min)", valueState, element, false, false, true, 0, composer, 196662, 216)
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            val element1 = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            UiWidgets.stateTextField("Priority", priorityState, element1, false, false, true, 0, composer, 196662, 216)
            // Both fields are emitted before this p(true), which ends the span that began at b0(),
            // so they sit inside that row.
            composer.p(true)
        }
        return Unit
        }
        2 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            // Row node with two weighted fields, emitted inline.
            val measurePolicy = d0.i1_2.a(d0.h_2.g(6), t1.c_2.r, composer, 6)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = t1.a_2.c(composer, t1.o_2.i)
            val constructor = s2.j_2.b
            composer.b0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.l0()
            }
            h1.c_2.z(composer, measurePolicy, s2.j_2.f)
            h1.c_2.z(composer, localMap, s2.j_2.e)
            val setKeyHash = s2.j_2.g
            if (composer.S || composer.K() != keyHash) {
                m5.c0_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            h1.c_2.z(composer, modifier, s2.j_2.d)
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // The row setup matches case 1. Here valueState is edited as Max/hour and
            // priorityState as Max/day.
            UiWidgets.stateTextField("Max/hour", valueState, element, false, false, true, 0, composer, 196662, 216)
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            val element1 = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            UiWidgets.stateTextField("Max/day", priorityState, element1, false, false, true, 0, composer, 196662, 216)
            composer.p(true)
        }
        return Unit
        }
        3 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            val state = valueState
            val value = state.value
            val fieldModifier = androidx.compose.foundation.layout.c_2.c(t1.o_2.i, 1.0f)
            composer.X(-1633490746)
            var remembered = composer.K()
            val empty = h1.n_2.a
            val second = priorityState
            // Like case 0, the handler is built once, here with the number 2. The StatePairContent
            // in the later slot receives the same two states with the number 12.
            if (remembered === empty) {
                remembered = FieldUpdater(state, second, 2)
                composer.i0(remembered)
            }
            val onValueChange = remembered as (String) -> Unit
            composer.p(false)
            d1.u7_2.b(value, onValueChange, fieldModifier, false, false, null, TextFieldLabels.fieldLabel, null,
                p1.e_2.e(1309603101, StatePairContent(12, state, second), composer), null, null, null, null, true, 0, 0,
                null, null, null, composer, 806879664, 12582912, 0, 8256952)
        }
        return Unit
        }
        4 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            composer.X(-1633490746)
            var remembered = composer.K()
            if (remembered === h1.n_2.a) {
                // The click handler is a TwoStateAction over both states with the number 3. It is
                // cached once and not rebuilt if the state objects change.
                remembered = TwoStateAction(valueState, priorityState, 3)
                composer.i0(remembered)
            }
            val onClick = remembered as () -> Unit
            composer.p(false)
            d1.g8_2.g(onClick, androidx.compose.foundation.layout.c_2.c(t1.o_2.i, 1.0f), false, null, null,
                null, null, ButtonLabels.fullWidthButtonLabel, composer, 805306422, 508)
        }
        return Unit
        }
        5 -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            // These are the post type keys. "reel" is the value that the default case's label
            // checks for.
            val list = listOf(
                Pair("text", "Text"),
                Pair("photo", "Photo"),
                Pair("link", "Link"),
                Pair("reel", "Reel from library")
            )
            val state = valueState
            val value = state.value
            composer.X(-1633490746)
            var remembered = composer.K()
            if (remembered === h1.n_2.a) {
                // The number 8 is the only difference from the filter dropdown's updater in case
                // 0, which uses 1.
                remembered = FieldUpdater(state, priorityState, 8)
                composer.i0(remembered)
            }
            val onSelected = remembered as (String) -> Unit
            composer.p(false)
            UiWidgets.dropdownSelector(list, value, onSelected, composer, 390)
        }
        return Unit
        }
        else -> {
        val composer = composerArg as h1.t_2
        val flags = (flagsArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else {
            // The text is Schedule only when the type is not "reel" and priorityState is not
            // "now". For example, "photo" with any other timing shows Schedule, while "reel" with
            // any timing, or any type with "now", shows Publish now.
            val text = if (valueState.value != "reel" && priorityState.value != "now") "Schedule" else "Publish now"
            k2.c_2.h(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        return Unit
        }
        }
    }
}

/*
 * Draws one lazy-list item chosen by the fixed index. Index 0, 1 and any other value except 2 each
 * give a full-width button. Each button's click runs a CounterStep over a new StateHolder wrapping
 * selection; the buttons differ only in the step code (1, 4 or 8) and their label content. Index 2
 * gives a dropdown of 7, 28 and 90 day periods.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.g8_2
import h1.h1_2
import app.upload.ActionDispatcher
import app.auth3.CounterStep
import app.data.UiWidgets
import app.state.StateHolder

/**
 * One lazy-list item chosen by [index]: a full-width action button, or the
 * 7 / 28 / 90 day period selector.
 */
class PeriodItemsContent(
    private val selection: h1_2,
    private val index: Int
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val mode = index
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    // Reached for every index other than 0, 1 and 2, negatives included.
                    val onClick = remember { CounterStep(StateHolder(selection), 8) }
                    g8_2.g(onClick, androidx.compose.foundation.layout.c_2.c(t1.o_2.i, 1.0f), content = ActionButtonContent.buttonContent)
                } else {
                    val periods = listOf(Pair("7", "7 days"), Pair("28", "28 days"), Pair("90", "90 days"))
                    // The current selection value, turned into a string, marks the chosen option;
                    // it only matches an option if it equals "7", "28" or "90".
                    val selected = selection.f().toString()
                    // Choosing a period goes through an ActionDispatcher built with code 21 and
                    // selection; remember keeps that one instance across recompositions.
                    val onSelect = remember { ActionDispatcher(21, selection) }
                    UiWidgets.dropdownSelector(periods, selected, onSelect::invoke)
                }
            } else {
                val onClick = remember { CounterStep(StateHolder(selection), 4) }
                g8_2.g(onClick, androidx.compose.foundation.layout.c_2.c(t1.o_2.i, 1.0f), content = AppTextStyles.buttonContent)
            }
        } else {
            val onClick = remember { CounterStep(StateHolder(selection), 1) }
            g8_2.g(onClick, androidx.compose.foundation.layout.c_2.c(t1.o_2.i, 1.0f), content = ThemeTokens.buttonContent)
        }
    }
}

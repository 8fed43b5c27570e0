package app.auth3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The name UpdateSection gives SettingsItemContent (its case 4: the check button's label over the
 * checking flag), as a composable lambda: SettingsItemContent's compiled invoke cannot be called
 * through Function3, as p1.e_2 calls the label.
 */
fun FlagContent(state: MutableState<*>, caseIndex: Int): @Composable (Any?) -> Unit = { SettingsItemContent(state, caseIndex)(it) }

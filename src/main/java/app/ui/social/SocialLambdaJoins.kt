package app.ui.social

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines2.Updater
import app.data.UiWidgets
import app.ui.composeWith
import h1.t_2

/**
 * SocialLambda's names for members other files hold under other names: Compose's key-hash step
 * (Updater.updateHash), UiWidgets' text field, note and selector, and PaddingKt's padding.
 */
@Suppress("UNCHECKED_CAST")
fun Updater.updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
    Updater.updateHash(hash, composer, value, setter as Function2<Any?, Any?, Unit>)

/** stateTextField, in its decompiled form. */
fun UiWidgets.textField(label: String, state: MutableState<*>, modifier: Modifier?, singleLine: Boolean, password: Boolean,
                        number: Boolean, minLines: Int, composer: Composer, changed: Int, default: Int) =
    stateTextField(label, state, modifier, singleLine, password, number, minLines, composer, changed, default)

/** NoteText; the color is left to its default. */
fun UiWidgets.noteText(text: String, color: Long, composer: Composer, changed: Int, default: Int) =
    composeWith(composer) { NoteText(text) }

/** dropdownSelector over (key, label) pairs. */
@Suppress("UNCHECKED_CAST")
fun UiWidgets.optionSelector(options: List<*>, selected: String?, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    dropdownSelector(options, selected, onSelect as (String) -> Unit, composer, changed)

/** padding(horizontal, vertical); [mask] bit 0 leaves horizontal at 0. */
fun androidx.compose.foundation.layout.a_2.l(modifier: Modifier, horizontal: Float, vertical: Int, mask: Int): Modifier =
    modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = vertical.dp)

/** Kind 0's overlay, drawn after the box's content with the anchor's bounds (`c1.j_2` kind 8). No built file makes one. */
fun interface ActionContent {
    fun render(bounds: () -> Unit, composer: t_2, changed: Int)
}

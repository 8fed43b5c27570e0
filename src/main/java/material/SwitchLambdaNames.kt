package material

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.unit.dp
import java.util.Locale

/** Readable name of material3's SelectableDates. */
typealias SelectableDates = androidx.compose.material3.SelectableDates

/** A date picker's state as its saver restores it: selection, displayed month, years and mode. */
class DatePickerStateHolder(
    val selectedDateMillis: Long?,
    val displayedMonthMillis: Long?,
    val yearRange: IntRange,
    val displayMode: Int,
    val selectableDates: SelectableDates,
    val locale: Locale,
)

/** Calls [callback] on each global layout of [view]'s tree, until disposed. */
class ViewLayoutListener(val view: View, val callback: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() = callback()

    fun dispose() = view.viewTreeObserver.removeOnGlobalLayoutListener(this)
}

/** The dispose of a DisposableEffect by [kind]; kind 0 removes a [ViewLayoutListener]. */
class ViewListenerResult(val kind: Int, val listener: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 0) (listener as ViewLayoutListener).dispose()
    }
}

/** The exposed dropdown menu's box scope. */
interface DropdownMenuScope {
    fun toggleExpanded()
}

/** A click action that calls [callback] and reports it handled. */
class CallbackLambda(val callback: () -> Unit, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        callback()
        return true
    }
}

/** The time picker clock's colours, packed. */
interface ClockColors {
    val selectorColor: Long
    val contentColor: Long
}

/** The time picker clock's selector sizes (material3's TimePickerTokens). */
object ClockDimensions {
    val selectorSize = 48.dp
    val handWidth = 2.dp
    val centerSize = 8.dp
}

/** The analog time picker's state: the hand's angle and the selector's position. */
interface ClockFaceState {
    val angle: AngleState
    val selectorPosition: Long
}

/** The hand's angle in radians. */
interface AngleState {
    fun value(): Any?
}

/** selectorPos of a clock state, packed (x and y in dp). */
object ClockGeometry {
    fun selectorPosition(state: ClockFaceState): Long = state.selectorPosition
}

/** A colour read when drawn, packed. */
interface ColorSource {
    fun color(): Long
}

/** Matches a view by its id. */
class IdMatcher(val id: Int, val kind: Int) : (View) -> Boolean {
    override fun invoke(view: View): Boolean = view.id == id
}

/** OutlinedTextField's padding around the label cut out of the outline. */
object OutlineCutoutDefaults {
    val labelPadding = 4.dp
}

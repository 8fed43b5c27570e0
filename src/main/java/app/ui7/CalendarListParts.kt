package app.ui7

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.screen.AppContainer
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/*
 * CalendarListLambda's parts, one per variant: 0 the month header (MonthStepAction
 * and ScreenComposables' icons, as ScreensKt's MonthPicker steps a month), 1 the month grid
 * (CalendarViews hands on to ScreensKt's CalendarGrid), 2 a website page's text (AndroidViewFactory
 * kind 4 makes the TextView, CalendarViewUpdate binds the page through HtmlTextBinder).
 */

/** Steps the month back ([code] 0) or on (1), clearing the chosen day. */
class MonthStepAction(private val code: Int, private val selectedState: MutableState<String?>, private val monthState: h1.h1_2) : rf.a_2 {
    override fun invoke(): Any {
        monthState.h(monthState.f() + if (code == 0) -1 else 1)
        selectedState.value = null
        return Unit
    }
}

/** Puts the tapped day into [state] ([kind] 21). */
class StateUpdateAction(private val state: MutableState<String?>, @Suppress("unused") private val kind: Int) : rf.c_2 {
    override fun invoke(value: Any?): Any {
        state.value = value as String?
        return Unit
    }
}

/** The month header's step icons. */
object ScreenComposables {
    @JvmField val previousMonthIcon = p1.d_2(0, @Composable { Text("\u2039") } as Any, false)
    @JvmField val nextMonthIcon = p1.d_2(0, @Composable { Text("\u203a") } as Any, false)
}

/** ScreensKt's CalendarGrid as compiled callers call it. */
object CalendarViews {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun CalendarGrid(year: Int, month: Int, items: LinkedHashMap<*, *>, selected: String?, onSelect: rf.c_2, composer: Composer, changed: Int) =
        composeWith(composer) { CalendarGrid(year, month, items as LinkedHashMap<String, List<JsonObject>>, selected) { onSelect.invoke(it) } }
}

/** The AndroidView's factory: [kind] 4 makes a TextView whose links can be tapped. */
class AndroidViewFactory(@Suppress("unused") private val kind: Int) : rf.c_2 {
    override fun invoke(context: Any?): Any = TextView(context as Context).apply { movementMethod = LinkMovementMethod.getInstance() }
}

/** The AndroidView's update: HtmlTextBinder over the text and link colours and the page's HTML. */
class CalendarViewUpdate(textColor: Int, linkColor: Int, htmlState: MutableState<String?>, container: AppContainer) : rf.c_2 {
    private val binder = HtmlTextBinder(textColor, linkColor, htmlState, container)

    override fun invoke(view: Any?): Any = binder(view as TextView)
}

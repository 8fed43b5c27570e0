/*
 * Shows a DashboardSnapshot. b loads the snapshot through the companion's loadState and passes
 * ContentLambda kind 0, wrapped in p1.d_2, to a.a_2.I. That lambda calls content, which builds a
 * modifier chain, hands a DashboardContent body to rc.b_2.b and registers a restart lambda.
 */
package app.dashboard

import app.graphics.j0_2
import app.graphics.u_2
import android.content.Context
import dd.t1_2
import h1.t_2
import java.text.NumberFormat
import java.util.Locale
import app.coroutines2.h0_2
import app.coroutines2.x_2
import r5.n_2
import r5.r_2

class ContentScreen : h0_2() {

    companion object : WidgetStateManager()

    override suspend fun b(context: Context) {
        val snapshot = Companion.loadState(context)
        a.a_2.I(p1.d_2(-1831460623, ContentLambda(0, this, snapshot), true))
    }

    fun content(
        snapshot: DashboardSnapshot,
        composer: t_2,
        changed: Int,
    ) {
        composer.Z(1645855730)
        // Example: kind 0 passes changed 64. If f reports no change, 2 or 64 gives 66, whose low
        // bits are 2, so z decides whether Q runs. If f reports a change, the value is 68, whose
        // low bits are 0, so the body runs.
        if ((((if (composer.f(snapshot)) 4 else 2) or changed) and 3) == 2 && composer.z()) {
            composer.Q()
        } else {
            val bgColor = v5.h_2(j0_2.d(4279793650L))
            val accentGreen = v5.h_2(j0_2.d(4279310375L))
            val accentOrange = v5.h_2(j0_2.d(4285231744L))
            // Locale.US fixes the grouping separators whatever the device locale is.
            val fmt = NumberFormat.getIntegerInstance(Locale.US)
            val fill = v5.e_2.a
            val sized = r_2(fill).d(r5.l_2(fill))
            val background = v5.h_2(u_2.c)
            val withBackground = sized.d(k5.b_2(background))
            val radius = v5.c_2(20)
            val rounded = withBackground.d(x_2(radius))
            val horizontal = r5.m_2(2, 14)
            val zeroStart = r5.m_2(3, 0.0f)
            val zeroEnd = r5.m_2(3, 0.0f)
            val padded = rounded.d(n_2(zeroStart, horizontal, horizontal, zeroEnd, horizontal, horizontal))
            val params = t1_2.E(*arrayOf<l5.d_2>())
            val action = l5.g_2(params)
            rc.b_2.b(
                padded.d(l5.b_2(action)),
                1,
                p1.e_2.e(
                    -73817496,
                    DashboardContent(bgColor, snapshot, accentGreen, accentOrange, fmt),
                    composer,
                ),
                composer,
                3072,
                4,
            )
        }
        // This runs after either branch, so the restart lambda is registered even when the body
        // was skipped.
        val scope = composer.r()
        if (scope != null) {
            // Re-runs this content when the scope is invalidated.
            scope.d = ContentRestartLambda(this, snapshot, changed, 0)
            return
        }
    }
}

package r8

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Shrunk name of RecyclerView.LayoutManager (its members as app.ui3.AuthChallenger calls them are in app/ui3/AuthChallengerJoins.kt). */
typealias c0_2 = RecyclerView.LayoutManager

/** Shrunk name of RecyclerView.LayoutParams. */
typealias d0_2 = RecyclerView.LayoutParams

/**
 * Shrunk name of RecyclerView's ViewBoundsCheck.Callback (package-private there): [n] getChildAt, [p] getParentStart,
 * [c] getParentEnd, [g] getChildStart, [r] getChildEnd.
 */
interface y0 {
    fun n(i: Int): View?

    fun p(): Int

    fun c(): Int

    fun g(v: View): Int

    fun r(v: View): Int
}

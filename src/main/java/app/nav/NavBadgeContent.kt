package app.nav

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState

/**
 * Kinds 0 and 1 are the text inside a [Badge] (1 caps the count at "99+").
 * Any other kind is the badge slot of a BadgedBox, shown only while the count is positive.
 */
@Composable
fun NavBadgeContent(
    kind: Int,
    countState: MutableLongState
) {
    // Kind 1 shows counts above 99 as "99+", so 100 and 5000 both read "99+" while 99 reads "99".
    when (kind) {
        0 -> Text(text = countState.longValue.toString())
        1 -> Text(text = if (countState.longValue > 99L) "99+" else countState.longValue.toString())
        else -> if (countState.longValue > 0L) {
            // Recursing with kind 1 applies the "99+" cap inside the badge.
            Badge { NavBadgeContent(1, countState) }
        }
    }
}

package f6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shrunk name of an R8-merged static holder; v is material-icons' Icons.Outlined.Notifications, h is
 * the stdlib's closeFinally (Closeable.use's close after a failure).
 */
object d_2 {
    @JvmStatic
    fun v(): ImageVector = Icons.Outlined.Notifications

    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun h(closeable: java.io.Closeable?, cause: Throwable?) = closeable.closeFinally(cause)
}

package tf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.math.roundToLong

/**
 * Shrunk name of an R8-merged static holder: kotlin.math's roundToLong and two material-icons
 * getters, whose constant Icons.Filled receiver R8 dropped.
 */
object a_2 {
    /** Double.roundToLong(). */
    @JvmStatic
    fun E(value: Double): Long = value.roundToLong()

    /** Icons.Filled.Schedule, the "Choose time" icon. */
    @JvmStatic
    fun n(): ImageVector = Icons.Filled.Schedule

    /** Icons.Filled.Warning, drawn tinted with the error colour. */
    @JvmStatic
    fun o(): ImageVector = Icons.Filled.Warning
}

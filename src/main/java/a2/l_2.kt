package a2

import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.PathOperation
import h1.privateField
import h1.setPrivateField

/**
 * Shrunk name of Compose's AndroidPath: [a] its android Path, [b] its private rectF, [e] reset,
 * [d] op(path1, path2, operation); statics [Companion.a] Path() and [Companion.b] the library's
 * throwIllegalStateException.
 */
class l_2(override val path: AndroidPath) : j_2(path) {
    val a: android.graphics.Path get() = path.internalPath

    var b: RectF?
        get() = path.privateField("rectF") as RectF?
        set(value) = path.setPrivateField("rectF", value)

    fun e() = path.reset()

    fun d(first: j_2, second: j_2, operation: Int): Boolean =
        path.op(
            first.path, second.path,
            when (operation) {
                0 -> PathOperation.Difference
                1 -> PathOperation.Intersect
                2 -> PathOperation.Union
                3 -> PathOperation.Xor
                else -> PathOperation.ReverseDifference
            },
        )

    companion object {
        @JvmStatic
        fun a(): l_2 = l_2(androidx.compose.ui.graphics.Path() as AndroidPath)

        @JvmStatic
        fun b(message: String): Nothing = throw IllegalStateException(message)
    }
}

package app.zip

import java.lang.reflect.InvocationTargetException
import okio.BufferedSource

/** Okio's ZipFilesKt (okio.internal), under the name the zip readers call. */
internal object ZipConstants {
    /** readExtra(source, fieldLength, block): private in Okio, reached through its accessor. */
    fun readExtra(source: BufferedSource, fieldLength: Int, block: (Int, Long) -> Unit) {
        try {
            readExtraMethod.invoke(null, source, fieldLength, block)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    private val readExtraMethod = Class.forName("okio.internal.ZipFilesKt")
        .getDeclaredMethod("readExtra", BufferedSource::class.java, Int::class.javaPrimitiveType, Function2::class.java)
        .apply { isAccessible = true }
}

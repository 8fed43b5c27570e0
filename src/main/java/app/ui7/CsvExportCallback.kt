package app.ui7

import androidx.compose.runtime.MutableState
import app.files.FileSaver

/**
 * Callback invoked with the generated CSV bytes. Keeps them in [contentState] and hands a file name
 * built from [days] to the [FileSaver].
 */
class CsvExportCallback(
    val saver: FileSaver,
    val days: String,
    val contentState: MutableState<ByteArray?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The argument must be a ByteArray, or the cast throws. The bytes are stored before saving
     * starts. For example, days "30" gives a file name ending in "-30d.csv".
     */
    override fun invoke(bytes: Any?) {
        val wrapper = bytes as ByteArray
        when (kind) {
            0 -> {
                contentState.value = wrapper
                saver.save("acme-analytics-content-${days}d.csv")
            }

            else -> {
                contentState.value = wrapper
                saver.save("acme-analytics-daily-${days}d.csv")
            }
        }
    }
}

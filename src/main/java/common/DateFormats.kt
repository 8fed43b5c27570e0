package common

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Date formats of the schedule forms. */
object DateFormats {
    /**
     * A day as the API takes it ("2026-12-15"). A date picker's millis are midnight UTC of the
     * chosen day, so it formats in UTC.
     */
    val date: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
